/*
 * Answers the alert routes from the in-memory Store. visibleAlerts keeps alerts whose tracker is
 * in one of the user's viewable fleets and whose date is not after the store's clock. alerts
 * narrows those by the body's filters, sorts newest first unless descending is sent as false, and
 * lists the first limit of them. alert finds one by id or throws 404. Both build their fields
 * through detail, which adds the tracker's name and fleet, the driver's name and, for coordinates
 * without an address, a looked-up address.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;
import static stubs.backend.BackendServer.reply;

/** The alert list (filtered by date range, type, group, tracker and driver, paged), one alert, alert types. */
final class AlertHandlers {
    private final BackendServer server;
    private final Store store;

    AlertHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("POST", "alert/getAlerts", this::alerts);
        server.on("POST", "alert/getAlert", this::alert);
        server.on("POST", "alert/getAlertTypes", req -> ok(store.array("alertTypes")));
    }

    /** The alerts the user may see: those of trackers in the user's fleets, up to now. */
    List<JsonObject> visibleAlerts(JsonObject user) {
        List<Long> fleets = store.viewableFleetIds(user);
        long now = store.now();
        return Json.filter(store.array("alerts"), a -> {
            JsonObject t = store.tracker(Json.lng(a, "vehicleDriverId"));
            return t != null && fleets.contains(Json.lng(t, "groupId")) && Json.lng(a, "alertDate", 0) <= now;
        });
    }

    /**
     * GetAlertsPostBody {startDate, endDate, limit, alertTypeCodes, fleetIds, vehicleDriverIds,
     * appDriverIds, descending} → {statusCode, data: {alerts: [...]}}. The app pages by moving
     * endDate back to the oldest alert it has. A range that ends before it starts is a 422.
     */
    private Object alerts(Req req) {
        JsonObject b = req.obj();
        long start = Json.lng(b, "startDate", 0);
        long end = Json.lng(b, "endDate", Long.MAX_VALUE);
        if (end < start) return reply(422, HttpError.errorBody("ERROR", "endDate is before startDate"));
        List<String> codes = Json.strings(b, "alertTypeCodes");
        List<Long> fleets = Json.longs(b, "fleetIds");
        List<Long> trackers = Json.longs(b, "vehicleDriverIds");
        List<Long> drivers = Json.longs(b, "appDriverIds");
        List<JsonObject> found = Json.filter(Json.array(visibleAlerts(req.user)), a -> {
            long date = Json.lng(a, "alertDate", 0);
            JsonObject t = store.tracker(Json.lng(a, "vehicleDriverId"));
            return date >= start && date <= end
                    && (codes.isEmpty() || codes.contains(Json.str(a, "alertCode")))
                    && Json.in(fleets, Json.lng(t, "groupId"))
                    && Json.in(trackers, Json.lng(a, "vehicleDriverId"))
                    && Json.inOrUnset(drivers, Json.lng(a, "appDriverId"));
        });
        Comparator<JsonObject> byDate = Comparator.comparingLong(a -> Json.lng(a, "alertDate", 0));
        found.sort(b.has("descending") && !Json.bool(b, "descending") ? byDate : byDate.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.page(found, 0L, Json.lng(b, "limit"))) out.add(listItem(a));
        JsonObject data = new JsonObject();
        data.add("alerts", out);
        return ok(data);
    }

    /** An alert as the list's Alert model names it (lower-case keys). */
    private JsonObject listItem(JsonObject a) {
        JsonObject d = detail(a);
        JsonObject o = new JsonObject();
        o.add("vehicledrivername", d.get("vehicleDriverName"));
        o.add("vehicledriverid", d.get("vehicleDriverId"));
        o.add("appdrivername", d.get("appDriverName"));
        o.add("appdriverid", d.get("appDriverId"));
        o.add("shortdescription", d.get("shortDescription"));
        o.add("description", d.get("description"));
        o.add("latitude", d.get("latitude"));
        o.add("longitude", d.get("longitude"));
        o.add("alertid", d.get("alertId"));
        o.add("alertcode", d.get("alertCode"));
        o.addProperty("count", 1);
        o.add("alertdate", d.get("alertDate"));
        o.add("address", d.get("address"));
        o.add("heading", d.get("heading"));
        o.add("speed", d.get("speed"));
        o.add("fleetid", d.get("fleetId"));
        o.add("mediaid", d.get("mediaId"));
        for (String k : List.of("vehicledrivername", "vehicledriverid", "appdrivername", "appdriverid", "address", "mediaid", "fleetid")) {
            if (o.get(k) == null) o.remove(k);
        }
        return o;
    }

    /** An alert as SingleAlertDetail names it (camel case), with names and address filled in. */
    private JsonObject detail(JsonObject a) {
        JsonObject d = Json.pick(a, "vehicleDriverId", "appDriverId", "shortDescription", "description", "latitude",
                "longitude", "alertId", "alertCode", "alertDate", "heading", "speed", "mediaId", "geofenceId");
        JsonObject t = store.tracker(Json.lng(a, "vehicleDriverId"));
        if (t != null) {
            d.addProperty("vehicleDriverName", FleetHandlers.vehicleName(t));
            d.add("fleetId", t.get("groupId"));
        }
        Long appDriverId = Json.lng(a, "appDriverId");
        if (appDriverId != null) d.addProperty("appDriverName", store.driverName(appDriverId));
        String address = Json.str(a, "address");
        if (address == null && Json.dbl(a, "latitude") != null) {
            address = Geo.address(store, Json.dbl(a, "latitude"), Json.dbl(a, "longitude"));
        }
        d.addProperty("address", address);
        return d;
    }

    /** {alertId} → {statusCode, data: {alert: {...}}}. */
    private Object alert(Req req) {
        Long id = Json.lng(req.obj(), "alertId");
        JsonObject a = Json.find(Json.array(visibleAlerts(req.user)), "alertId", id);
        if (a == null) throw new HttpError(404, "No alert " + id);
        JsonObject data = new JsonObject();
        data.add("alert", detail(a));
        return ok(data);
    }
}
