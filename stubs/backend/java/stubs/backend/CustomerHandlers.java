package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;

/**
 * Customers with their locations (each with a geofence), customer groups, filter values, and
 * customer visits worked out from when trackers were inside a location's geofence.
 */
final class CustomerHandlers {
    private final BackendServer server;
    private final Store store;

    CustomerHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("GET", "v1/customers", this::customers);
        server.on("POST", "v1/customers", req -> save(req, true));
        server.on("PUT", "v1/customers", req -> save(req, false));
        server.on("GET", "v1/customers/locations", this::locations);
        server.on("GET", "v1/customers/groups", req -> store.array("customerGroups"));
        server.on("POST", "v1/customers/groups", this::createGroup);
        server.on("DELETE", "v1/customers/location/{id}", this::deleteLocation);
        server.on("GET", "v1/customer-visits", this::visits);
        server.on("GET", "v1/customer-filter-values", this::filterValues);
    }

    private JsonObject find(long customerId) {
        JsonObject c = Json.find(store.array("customers"), "customerId", customerId);
        if (c == null) throw new HttpError(404, "No customer " + customerId);
        return c;
    }

    /** A stored customer as the app's Customer (with its group name). */
    private JsonObject customer(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject g = Json.find(store.array("customerGroups"), "groupId", Json.lng(c, "groupId"));
        o.addProperty("groupName", g == null ? "" : Json.str(g, "name"));
        if (!o.has("isArchived")) o.addProperty("isArchived", false);
        if (!o.has("locations")) o.add("locations", new JsonArray());
        return o;
    }

    private List<JsonObject> matching(List<Long> groups, List<Long> ids, String search) {
        String s = search == null ? "" : search.toLowerCase();
        List<JsonObject> out = Json.filter(store.array("customers"), c -> Json.in(groups, Json.lng(c, "groupId"))
                && Json.in(ids, Json.lng(c, "customerId"))
                && (s.isEmpty() || (Json.str(c, "name") + " " + Json.str(c, "externalId") + " " + Json.str(c, "emailAddress")).toLowerCase().contains(s)));
        // by group, then name: the app heads each run of a group's customers with the group's name
        out.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Json.str(customer(c), "groupName")).toLowerCase())
                .thenComparing(c -> String.valueOf(Json.str(c, "name")).toLowerCase()));
        return out;
    }

    /** customers?customerGroups&customer&search&offset&limit (repeated list parameters). */
    private Object customers(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(matching(req.qLongs("customerGroups"), req.qLongs("customer"), req.q("search")),
                req.qLong("offset"), req.qLong("limit"))) {
            out.add(customer(c));
        }
        return out;
    }

    /** CreateCustomerPayload / UpdateCustomerPayload → Customer. */
    private Object save(Req req, boolean create) {
        JsonObject b = req.obj();
        String name = Json.str(b, "name");
        if (name == null || name.isBlank()) throw new HttpError(400, "ERROR", "A customer needs a name");
        Long groupId = Json.lng(b, "groupId");
        JsonObject c;
        if (create) {
            c = new JsonObject();
            c.addProperty("customerId", store.newId());
            c.addProperty("isArchived", false);
            store.array("customers").add(c);
        } else {
            c = find(Json.lng(b, "customerId", -1));
            if (groupId == null) groupId = Json.lng(c, "groupId");
        }
        // -1 is the app's "No Group"
        if (groupId == null || groupId != -1 && Json.find(store.array("customerGroups"), "groupId", groupId) == null) {
            throw new HttpError(400, "ERROR", "No customer group " + groupId);
        }
        Json.merge(c, b, "name", "emailAddress", "phoneNumber", "externalId", "notes");
        c.addProperty("groupId", groupId);
        JsonArray locations = new JsonArray();
        for (JsonObject l : Json.objects(Json.arr(b, "locations"))) {
            JsonObject loc = Json.pick(l, "customerLocationId", "coordinates", "addressLine1", "addressLine2", "externalId",
                    "city", "state", "zip", "geofence");
            if (Json.lng(loc, "customerLocationId") == null) loc.addProperty("customerLocationId", store.newId());
            JsonObject g = Json.obj(loc, "geofence");
            if (g == null || Json.arr(g, "points").size() == 0) {
                throw new HttpError(400, "ERROR", "Each location needs a geofence with points");
            }
            if (Json.str(loc, "coordinates") == null) loc.addProperty("coordinates", coordinates(Json.arr(c, "locations"), loc));
            if (Json.str(g, "id") == null) g.addProperty("id", "c" + Json.str(loc, "customerLocationId"));
            if (Json.str(g, "name") == null) g.addProperty("name", name);
            locations.add(loc);
        }
        c.add("locations", locations);
        return customer(c);
    }

    /**
     * The app sends a location by its address without coordinates: an unchanged address keeps the stored
     * coordinates, another is looked up in the seeded places (by its first line), else the geofence's centre.
     */
    private String coordinates(JsonArray stored, JsonObject loc) {
        JsonObject old = Json.find(stored, "customerLocationId", Json.lng(loc, "customerLocationId"));
        String line = String.valueOf(Json.str(loc, "addressLine1")).trim().toLowerCase();
        if (old != null && Json.str(old, "coordinates") != null && line.equals(String.valueOf(Json.str(old, "addressLine1")).trim().toLowerCase())
                && String.valueOf(Json.str(loc, "city")).equalsIgnoreCase(String.valueOf(Json.str(old, "city")))) {
            return Json.str(old, "coordinates");
        }
        JsonObject point = Json.arr(Json.obj(loc, "geofence"), "points").get(0).getAsJsonObject();
        for (JsonObject p : store.list("places")) {
            if (Json.str(p, "address").toLowerCase().startsWith(line + ",")) point = p;
        }
        return Json.str(point, "latitude") + ", " + Json.str(point, "longitude");
    }

    /** customers/locations?customerGroups&customers → CustomerMapLocation {customerLocationId, geofence}. */
    private Object locations(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : matching(req.qLongs("customerGroups"), req.qLongs("customers"), null)) {
            for (JsonObject l : Json.objects(Json.arr(c, "locations"))) {
                out.add(Json.pick(l, "customerLocationId", "geofence"));
            }
        }
        return out;
    }

    /** customers/groups?name&color → CustomerGroup. */
    private Object createGroup(Req req) {
        String name = req.q("name");
        if (name == null || name.isBlank()) throw new HttpError(400, "ERROR", "A group needs a name");
        if (Json.find(store.array("customerGroups"), "name", name.trim()) != null) {
            throw new HttpError(409, "ERROR", "A group named " + name + " exists");
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupId", store.newId());
        g.addProperty("name", name.trim());
        if (req.q("color") != null) g.addProperty("color", req.q("color"));
        store.array("customerGroups").add(g);
        return g;
    }

    /** Deletes one location; the reply is a JSON string. */
    private Object deleteLocation(Req req) {
        long id = req.var("id");
        for (JsonObject c : store.list("customers")) {
            JsonArray locations = Json.arr(c, "locations");
            for (int i = 0; i < locations.size(); i++) {
                if (Json.same(locations.get(i).getAsJsonObject().get("customerLocationId"), id)) {
                    locations.remove(i);
                    return new JsonPrimitive("Location " + id + " deleted");
                }
            }
        }
        throw new HttpError(404, "No location " + id);
    }

    /**
     * customer-visits?startDate&endDate&customerGroupId&trackerId&driverId&customerId&search
     * &isDescending&offset&limit → CustomerVisit rows: each stretch a visible tracker spent in
     * a customer location's geofence.
     */
    private Object visits(Req req) {
        long start = req.qLong("startDate", 0);
        long now = store.now();
        long end = Math.min(req.qLong("endDate", Long.MAX_VALUE), now);
        List<Long> trackers = req.qLongs("trackerId");
        List<Long> drivers = req.qLongs("driverId");
        String search = req.q("search") == null ? "" : req.q("search").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : matching(req.qLongs("customerGroupId"), req.qLongs("customerId"), null)) {
            for (JsonObject l : Json.objects(Json.arr(c, "locations"))) {
                JsonObject g = Json.obj(l, "geofence");
                if (g == null) continue;
                String address = String.join(", ", nonBlank(Json.str(l, "addressLine1"), Json.str(l, "city"), Json.str(l, "state")));
                for (JsonObject t : store.trackersFor(req.user)) {
                    Long trackerId = Json.lng(t, "driverId");
                    Long driverId = Json.lng(t, "appDriverId");
                    if (!Json.in(trackers, trackerId) || !Json.inOrUnset(drivers, driverId)) continue;
                    for (long[] v : GeofenceHandlers.visits(store, trackerId, g, 0, now)) {
                        long exit = v[1] < 0 ? now : v[1];
                        if (exit < start || v[0] > end) continue;
                        JsonObject r = new JsonObject();
                        r.addProperty("visitId", Math.abs((Json.lng(l, "customerLocationId") * 31 + trackerId) * 1_000_003L + v[0] / 1000));
                        r.add("customerId", c.get("customerId"));
                        r.add("name", c.get("name"));
                        r.addProperty("address", address);
                        r.addProperty("visitStartDate", v[0]);
                        if (v[1] >= 0) r.addProperty("visitEndDate", v[1]);
                        r.addProperty("trackerName", FleetHandlers.vehicleName(t));
                        if (driverId != null) r.addProperty("driverName", store.driverName(driverId));
                        r.add("geofence", g);
                        JsonArray photos = new JsonArray();
                        for (JsonObject n : store.list("visitNotes")) {
                            if (Json.same(n.get("customerLocationId"), Json.lng(l, "customerLocationId"))
                                    && Json.same(n.get("trackerId"), trackerId)) {
                                r.add("notes", n.get("notes"));
                                for (String p : Json.strings(n, "photos")) {
                                    JsonObject photo = new JsonObject();
                                    photo.addProperty("photoUrl", store.httpsUrl + "/files/" + p);
                                    photos.add(photo);
                                }
                            }
                        }
                        r.add("photos", photos);
                        String text = (Json.str(r, "name") + " " + address + " " + Json.str(r, "trackerName") + " "
                                + Json.str(r, "driverName")).toLowerCase();
                        if (search.isEmpty() || text.contains(search)) rows.add(r);
                    }
                }
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparingLong(r -> Json.lng(r, "visitStartDate", 0));
        rows.sort("false".equals(req.q("isDescending")) ? byStart : byStart.reversed());
        return Json.page(rows, req.qLong("offset"), req.qLong("limit"));
    }

    private static List<String> nonBlank(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) {
            if (p != null && !p.isBlank()) out.add(p);
        }
        return out;
    }

    /** customer-filter-values?customerGroups&search&offset&limit → {customerId, customerName}. */
    private Object filterValues(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.page(matching(req.qLongs("customerGroups"), List.of(), req.q("search")),
                req.qLong("offset"), req.qLong("limit"))) {
            JsonObject o = new JsonObject();
            o.add("customerId", c.get("customerId"));
            o.add("customerName", c.get("name"));
            out.add(o);
        }
        return out;
    }
}
