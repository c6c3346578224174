package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;

/**
 * Maintenance reminders: what is due is worked out from each tracker's odometer, engine and usage
 * hours (from its history) or the calendar; completing a reminder restarts it from the values given.
 */
final class MaintenanceHandlers {
    private static final long DAY = 86_400_000L;
    private final BackendServer server;
    private final Store store;

    MaintenanceHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("GET", "v1/maintenance/serviceTypes", req -> store.array("serviceTypes"));
        server.on("GET", "v1/maintenance/activeReminders", this::activeReminders);
        server.on("POST", "maintenance/completeReminder", this::complete);
    }

    /** Engine hours: the seeded start plus the hours the ignition was on. */
    static long engineHours(Store store, JsonObject t) {
        return Json.lng(t, "engineHoursStart", 0) + Math.round(Reports.engineOnMs(store.history(Json.lng(t, "driverId"))) / 3_600_000.0);
    }

    /** Usage hours of an asset: the seeded start plus hours moving. */
    static long usageHours(Store store, JsonObject t) {
        return Json.lng(t, "usageHoursStart", 0) + Math.round(Reports.movingMs(store.history(Json.lng(t, "driverId"))) / 3_600_000.0);
    }

    /** ActiveReminderData rows for the user's trackers, filtered by repeated trackerGroup, trackerId, serviceType. */
    private Object activeReminders(Req req) {
        List<Long> groups = req.qLongs("trackerGroup");
        List<Long> trackers = req.qLongs("trackerId");
        List<Long> types = req.qLongs("serviceType");
        List<Long> fleets = store.viewableFleetIds(req.user);
        JsonArray out = new JsonArray();
        for (JsonObject r : store.list("reminders")) {
            JsonObject t = store.tracker(Json.lng(r, "trackerId"));
            if (t == null || !fleets.contains(Json.lng(t, "groupId")) || !Json.in(groups, Json.lng(t, "groupId"))
                    || !Json.in(trackers, Json.lng(r, "trackerId")) || !Json.in(types, Json.lng(r, "serviceTypeId"))) {
                continue;
            }
            out.add(active(r, t));
        }
        return out;
    }

    private JsonObject active(JsonObject r, JsonObject t) {
        String type = Json.str(r, "reminderType");
        long interval = Json.lng(r, "serviceInterval", 0);
        long last = Json.lng(r, "lastServiceDate", store.now());
        long mileage = FleetHandlers.odometer(store, t);
        long engine = engineHours(store, t);
        long usage = usageHours(store, t);
        long due;
        long dueDate;
        switch (String.valueOf(type)) {
            case "MILEAGE_BASED": {
                due = Json.lng(r, "lastServiceMiles", 0) + interval - mileage;
                double perDay = Reports.miles(store.history(Json.lng(t, "driverId"), store.now() - 7 * DAY, store.now())) / 7.0;
                dueDate = store.now() + (perDay > 0 ? (long) (due / perDay * DAY) : 365 * DAY);
                break;
            }
            case "ENGINE_HOURS_BASED":
                due = Json.lng(r, "lastServiceEngineHours", 0) + interval - engine;
                dueDate = store.now() + Math.max(due, 0) * DAY;
                break;
            case "USAGE_HOURS_BASED":
                due = Json.lng(r, "lastServiceUsageHours", 0) + interval - usage;
                dueDate = store.now() + Math.max(due, 0) * DAY;
                break;
            default:
                dueDate = last + interval * DAY;
                due = Math.floorDiv(dueDate - store.now(), DAY);
        }
        JsonObject o = Json.pick(r, "reminderId", "reminderType", "trackerId", "serviceTypeId", "serviceInterval", "serviceUnits");
        o.addProperty("trackerName", FleetHandlers.vehicleName(t));
        JsonObject st = Json.find(store.array("serviceTypes"), "serviceTypeId", Json.lng(r, "serviceTypeId"));
        o.addProperty("serviceName", st == null ? "Service" : Json.str(st, "serviceName"));
        o.addProperty("nextServiceDue", due);
        o.addProperty("nextServiceDateDue", dueDate);
        o.addProperty("lastServiceDate", last);
        o.addProperty("serviceMiles", "MILEAGE_BASED".equals(type) ? interval : 0);
        o.addProperty("serviceDays", "TIME_BASED".equals(type) ? interval : 0);
        o.addProperty("serviceEngineHours", "ENGINE_HOURS_BASED".equals(type) ? interval : 0);
        o.addProperty("serviceUsageHours", "USAGE_HOURS_BASED".equals(type) ? interval : 0);
        o.addProperty("estimatedEngineHours", engine);
        o.addProperty("estimatedUsageHours", usage);
        o.addProperty("estimatedMileage", mileage);
        return o;
    }

    /**
     * CompleteReminderBody: records the service and restarts the reminder from the values given.
     * nextServiceMiles/Hours and nextServiceDate are where the next service falls; the interval
     * becomes the distance from now to there.
     */
    private Object complete(Req req) {
        JsonObject b = req.obj();
        JsonObject r = Json.find(store.array("reminders"), "reminderId", Json.lng(b, "reminderId"));
        JsonObject t = r == null ? null : store.tracker(Json.lng(r, "trackerId"));
        if (t == null || !store.viewableFleetIds(req.user).contains(Json.lng(t, "groupId"))) {
            throw new HttpError(404, "No reminder " + Json.str(b, "reminderId"));
        }
        long done = date(Json.get(b, "dateComplete"), store.now());
        if (done > store.now() + DAY) throw new HttpError(400, "ERROR", "dateComplete is in the future");
        Long odometer = Json.lng(b, "currentOdometer");
        if (odometer != null) {
            t.addProperty("odometerStart", odometer);
            t.addProperty("odometerSetAt", store.now());
        }
        long miles = FleetHandlers.odometer(store, t);
        Long engine = Json.lng(b, "currentEngineHours");
        if (engine != null) t.addProperty("engineHoursStart", engine - (engineHours(store, t) - Json.lng(t, "engineHoursStart", 0)));
        Long usage = Json.lng(b, "currentMachineHours");
        if (usage != null) t.addProperty("usageHoursStart", usage - (usageHours(store, t) - Json.lng(t, "usageHoursStart", 0)));

        JsonObject history = Json.pick(b, "reminderId", "currentOdometer", "currentEngineHours", "currentMachineHours", "cost", "notes");
        history.addProperty("dateComplete", done);
        history.add("personId", req.user.get("personId"));
        store.array("completedServices").add(history);

        r.addProperty("lastServiceDate", done);
        r.addProperty("lastServiceMiles", miles);
        r.addProperty("lastServiceEngineHours", engineHours(store, t));
        r.addProperty("lastServiceUsageHours", usageHours(store, t));
        String type = Json.str(r, "reminderType");
        Long next = "MILEAGE_BASED".equals(type) ? Json.lng(b, "nextServiceMiles")
                : "ENGINE_HOURS_BASED".equals(type) ? Json.lng(b, "nextEngineHours")
                : "USAGE_HOURS_BASED".equals(type) ? Json.lng(b, "nextMachineHours") : null;
        long current = "MILEAGE_BASED".equals(type) ? miles
                : "ENGINE_HOURS_BASED".equals(type) ? engineHours(store, t) : usageHours(store, t);
        if (next != null && next > current) r.addProperty("serviceInterval", next - current);
        if ("TIME_BASED".equals(type) && Json.get(b, "nextServiceDate") != null) {
            long nextDate = date(Json.get(b, "nextServiceDate"), 0);
            if (nextDate > done) r.addProperty("serviceInterval", Math.max(1, Math.round((nextDate - done) / (double) DAY)));
        }
        return ok(null);
    }

    /** A date sent as epoch milliseconds, ISO text or Gson's default java.util.Date text. */
    static long date(JsonElement e, long dflt) {
        if (e == null || e.isJsonNull()) return dflt;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        String text = e.getAsString().replace('\u202f', ' ').replace('\u00a0', ' ').trim();
        DateFormat[] formats = {
                DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US),
                new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US),
                new SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US),
                new SimpleDateFormat("yyyy-MM-dd", Locale.US)};
        for (DateFormat f : formats) {
            try {
                return f.parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new HttpError(400, "ERROR", "Unreadable date " + text);
    }
}
