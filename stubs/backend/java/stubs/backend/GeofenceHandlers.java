package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.reply;

/**
 * Geofences (paged summaries, read, create, update, delete), their notification settings, the
 * geofence group names, and enter/exit activity worked out from the trackers' position history.
 */
final class GeofenceHandlers {
    private final BackendServer server;
    private final Store store;

    GeofenceHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("GET", "v2/geofences/summary", this::summaries);
        server.on("POST", "v2/geofences", this::create);
        server.on("GET", "v2/geofences/notifications/{uuid}", this::notification);
        server.on("PUT", "v2/geofences/notifications/{uuid}", this::updateNotification);
        server.on("GET", "v2/geofences/{uuid}", req -> geofence(req.varStr("uuid")));
        server.on("PUT", "v2/geofences/{uuid}", this::update);
        server.on("DELETE", "v2/geofences/{uuid}", this::delete);
        server.on("GET", "geofence-groups", this::groups);
        server.on("POST", "v1/geofences/activity/all", this::activity);
    }

    private JsonObject geofence(String uuid) {
        JsonObject g = Json.find(store.array("geofences"), "id", uuid);
        if (g == null) throw new HttpError(404, "No geofence " + uuid);
        return g;
    }

    private List<JsonObject> sorted() {
        List<JsonObject> all = store.list("geofences");
        all.sort(Comparator.comparing(g -> String.valueOf(Json.str(g, "name")).toLowerCase()));
        return all;
    }

    /** GeofenceSummary {geofenceUUID, name, fenceGroup}, by name, offset/limit paged. */
    private Object summaries(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Json.page(sorted(), req.qLong("offset"), req.qLong("limit"))) {
            JsonObject s = new JsonObject();
            s.add("geofenceUUID", g.get("id"));
            s.add("name", g.get("name"));
            s.addProperty("fenceGroup", Json.str(g, "fenceGroup") == null ? "" : Json.str(g, "fenceGroup"));
            out.add(s);
        }
        return out;
    }

    /** Checks a posted geofence and keeps the fields of the Geofence model. */
    private JsonObject valid(JsonObject b, JsonObject into) {
        String name = Json.str(b, "name");
        if (name == null || name.isBlank()) throw new HttpError(400, "ERROR", "A geofence needs a name");
        String type = Json.str(b, "type");
        if (!List.of("circle", "polygon", "landmark").contains(String.valueOf(type).toLowerCase())) {
            throw new HttpError(400, "ERROR", "type must be Circle, Polygon or Landmark");
        }
        int points = Json.arr(b, "points").size();
        if (points == 0 || ("polygon".equalsIgnoreCase(type) && points < 3)) {
            throw new HttpError(400, "ERROR", "Not enough points for a " + type);
        }
        Json.merge(into, b, "name", "type", "points", "radius", "color", "fenceGroup", "status", "trackers", "drivers", "groups");
        if (Json.str(into, "status") == null) into.addProperty("status", "Active");
        String group = Json.str(into, "fenceGroup");
        if (group != null && !group.isBlank() && !Json.strings(store.root, "geofenceGroups").contains(group)) {
            store.array("geofenceGroups").add(group);
        }
        return into;
    }

    /** Geofence → CreateGeofenceResponse {geofenceUUID, jalsaniaGeofenceId}. */
    private Object create(Req req) {
        JsonObject g = valid(req.obj(), new JsonObject());
        String uuid = UUID.randomUUID().toString();
        long id = store.newId();
        g.addProperty("id", uuid);
        g.addProperty("jalsaniaGeofenceId", id);
        store.array("geofences").add(g);
        JsonObject o = new JsonObject();
        o.addProperty("geofenceUUID", uuid);
        o.addProperty("jalsaniaGeofenceId", String.valueOf(id));
        return o;
    }

    private Object update(Req req) {
        return valid(req.obj(), geofence(req.varStr("uuid")));
    }

    /** Deletes the geofence and its notification settings → {responseType}. */
    private Object delete(Req req) {
        JsonObject g = geofence(req.varStr("uuid"));
        store.array("geofences").remove(g);
        JsonObject n = Json.find(store.array("geofenceNotifications"), "geofenceUUID", req.varStr("uuid"));
        if (n != null) store.array("geofenceNotifications").remove(n);
        JsonObject o = new JsonObject();
        o.addProperty("responseType", "Success");
        return o;
    }

    /** GeofenceNotification with the geofence's name, type and id filled in; 404 when none is set. */
    private Object notification(Req req) {
        String uuid = req.varStr("uuid");
        JsonObject g = geofence(uuid);
        JsonObject n = Json.find(store.array("geofenceNotifications"), "geofenceUUID", uuid);
        if (n == null) return reply(404, HttpError.errorBody("NOT_FOUND", "No notifications set for " + uuid));
        return withGeofence(n, g);
    }

    private JsonObject withGeofence(JsonObject n, JsonObject g) {
        JsonObject o = n.deepCopy();
        o.add("geofenceName", g.get("name"));
        o.add("geofenceType", g.get("type"));
        o.add("geofenceId", g.get("jalsaniaGeofenceId"));
        return o;
    }

    /** WS_GeofenceNotificationUpdateInfo → the stored GeofenceNotification (made when absent). */
    private Object updateNotification(Req req) {
        String uuid = req.varStr("uuid");
        JsonObject g = geofence(uuid);
        JsonObject n = Json.find(store.array("geofenceNotifications"), "geofenceUUID", uuid);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("notificationId", store.newId());
            n.addProperty("geofenceUUID", uuid);
            n.addProperty("entityType", "TRACKER");
            store.array("geofenceNotifications").add(n);
        }
        // The PUT replaces the settings: a field left out (Gson drops nulls) is cleared.
        String[] keys = {"notificationName", "trackers", "drivers", "groups", "monitorAll", "emailAlerts", "appAlerts",
                "textAlerts", "frequency"};
        for (String k : keys) n.remove(k);
        Json.merge(n, req.obj(), keys);
        n.addProperty("editDate", store.now());
        return withGeofence(n, g);
    }

    /** The geofence group names: those seeded plus those in use. */
    private Object groups(Req req) {
        Set<String> names = new LinkedHashSet<>(Json.strings(store.root, "geofenceGroups"));
        for (JsonObject g : store.list("geofences")) {
            String n = Json.str(g, "fenceGroup");
            if (n != null && !n.isBlank()) names.add(n);
        }
        return names;
    }

    /**
     * WS_GeofenceActivityFilter {startDate, endDate, trackerIds, driverIds, groupIds,
     * activityEventType, fenceUUID, limit} → GeofenceActivity rows, newest entry first. Visits are
     * found by walking each tracker's positions through the geofences.
     */
    private Object activity(Req req) {
        JsonObject b = req.obj();
        long start = Json.lng(b, "startDate", 0);
        long now = store.now();
        long end = Math.min(Json.lng(b, "endDate", Long.MAX_VALUE), now);
        List<Long> trackers = Json.longs(b, "trackerIds");
        List<Long> drivers = Json.longs(b, "driverIds");
        List<Long> groups = Json.longs(b, "groupIds");
        String fence = Json.str(b, "fenceUUID");
        String event = Json.str(b, "activityEventType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.trackersFor(req.user)) {
            Long trackerId = Json.lng(t, "driverId");
            if (!Json.in(trackers, trackerId) || !Json.in(groups, Json.lng(t, "groupId"))
                    || !Json.inOrUnset(drivers, Json.lng(t, "appDriverId"))) {
                continue;
            }
            for (JsonObject g : store.list("geofences")) {
                if (fence != null && !fence.equals(Json.str(g, "id"))) continue;
                for (long[] visit : visits(store, trackerId, g, 0, now)) {
                    long exit = visit[1] < 0 ? now : visit[1];
                    if (exit < start || visit[0] > end) continue;
                    if ("ENTER".equalsIgnoreCase(event) && visit[0] < start) continue;
                    if ("EXIT".equalsIgnoreCase(event) && visit[1] < 0) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("id", trackerId * 1_000_000L + (visit[0] / 60_000L) % 1_000_000L);
                    r.addProperty("driverId", trackerId);
                    r.addProperty("driverName", FleetHandlers.vehicleName(t));
                    r.add("appDriverId", t.get("appDriverId"));
                    if (Json.lng(t, "appDriverId") != null) r.addProperty("appDriverName", store.driverName(Json.lng(t, "appDriverId")));
                    r.add("fenceUUID", g.get("id"));
                    r.add("fenceId", g.get("jalsaniaGeofenceId"));
                    r.add("fenceName", g.get("name"));
                    r.addProperty("enterDateTime", visit[0]);
                    if (visit[1] >= 0) r.addProperty("exitDateTime", visit[1]);
                    r.addProperty("timeInFenceSelectedRange", Math.min(exit, end) - Math.max(start, visit[0]));
                    r.addProperty("totalTimeInFence", exit - visit[0]);
                    rows.add(r);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "enterDateTime", 0)).reversed());
        return Json.page(rows, 0L, Json.lng(b, "limit"));
    }

    /** The [enter, exit] times (exit -1 while still inside) of a tracker in a geofence up to a time. */
    static List<long[]> visits(Store store, Long trackerId, JsonObject geofence, long from, long to) {
        List<long[]> out = new ArrayList<>();
        long[] open = null;
        for (Store.Point p : store.history(trackerId, from, to)) {
            boolean in = Geo.inside(geofence, p.lat, p.lng);
            if (in && open == null) {
                open = new long[]{p.t, -1};
                out.add(open);
            } else if (!in && open != null) {
                open[1] = p.t;
                open = null;
            }
        }
        return out;
    }
}
