package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;
import static stubs.backend.BackendServer.reply;
import static stubs.backend.BackendServer.success;

/**
 * Groups, trackers and their positions, tracker details, app drivers and their vehicles, the
 * industry selection, 3G device replacement (RMA), tracker support calls and account messages.
 */
final class FleetHandlers {
    private final BackendServer server;
    private final Store store;

    FleetHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("GET", "groups", this::groups);
        server.on("POST", "map/getPositions", this::positions);
        server.on("GET", "trackers", this::trackers);
        server.on("GET", "tracker/{companyId}/{driverId}", this::trackerDetail);
        server.on("POST", "tracker/{companyId}/{driverId}", this::updateTracker);
        server.on("GET", "v1/driversAndAssignedVehicles", this::driversAndVehicles);
        server.on("POST", "dispatch/getDrivers", this::appDrivers);
        server.on("POST", "dispatch/assignDriverToVehicle", this::assignDriver);
        server.on("GET", "v2/users", this::users);
        server.on("GET", "v4/industry/values", req -> store.array("industries"));
        server.on("GET", "v4/industry", req -> store.one("selectedIndustry"));
        server.on("POST", "v4/industry", this::saveIndustry);
        server.on("GET", "3g-rma", this::rmaDevices);
        server.on("POST", "3g-rma", this::sendRmaDevices);
        server.on("POST", "v4/tracker/{deviceNumber}/ticket", this::ticket);
        server.on("POST", "v4/tracker/{deviceNumber}/reset", this::reset);
        server.on("GET", "v4/account-message", this::accountMessage);
        server.on("POST", "v4/account-message/{id}", this::accountMessageTapped);
    }

    private Object groups(Req req) {
        List<Long> fleets = store.viewableFleetIds(req.user);
        return Json.filter(store.array("groups"), g -> fleets.contains(Json.lng(g, "groupId")));
    }

    /** The tracker's current state as the app's WS_TrackerPosition. */
    static JsonObject position(Store store, JsonObject t) {
        Long id = Json.lng(t, "driverId");
        Store.Point p = store.current(id);
        JsonObject o = Json.pick(t, "driverId", "type", "subType", "deviceType", "groupId", "appDriverId", "deviceId", "deviceNumber",
                "vin", "vehicleMake", "vehicleModel", "vehicleYear", "notes", "temperature", "temperatureMin",
                "temperatureMax", "batteryChargeLevel", "fuelPercentage");
        o.add("driverFirstName", t.get("firstName"));
        o.add("driverLastName", t.get("lastName"));
        o.addProperty("vehicleName", vehicleName(t));
        o.add("vehicleDriverId", t.get("driverId"));
        o.add("fleetId", t.get("groupId"));
        Long appDriverId = Json.lng(t, "appDriverId");
        if (appDriverId != null) o.addProperty("appDriverName", store.driverName(appDriverId));
        o.addProperty("estimatedOdometer", String.valueOf(odometer(store, t)));
        String kind = "Asset".equals(Json.str(t, "type")) ? "asset" : "vehicle";
        String status;
        String icon;
        String label;
        long now = store.now();
        if (p == null || now - p.t > 7 * 86_400_000L) {
            status = "Offline/Not Active";
            icon = kind + "-offline";
            label = p == null ? "No data" : "Offline " + Reports.duration(now - p.t);
        } else if (p.ignition && p.speed > 0) {
            status = "Moving";
            icon = kind + "-dir-" + Geo.compass(p.heading);
            label = (long) p.speed + " MPH";
        } else if (p.ignition) {
            status = "Idling";
            icon = "vehicle-idle";
            label = "Idle " + Reports.duration(now - stateStart(store, id, p));
        } else {
            status = "Stopped";
            icon = kind + "-stop";
            label = "Stopped " + Reports.duration(now - p.t);
        }
        o.addProperty("status", status);
        o.addProperty("statusDescription", status);
        o.addProperty("statusIconKey", icon);
        o.addProperty("timerLabel", label);
        if (p != null) {
            o.addProperty("latitude", p.lat);
            o.addProperty("longitude", p.lng);
            o.addProperty("heading", String.valueOf((long) p.heading));
            o.addProperty("speed", (long) p.speed);
            o.addProperty("lastPingTime", p.t);
        }
        JsonObject lastAlert = null;
        for (JsonObject a : store.list("alerts")) {
            if (id.equals(Json.lng(a, "vehicleDriverId"))
                    && (lastAlert == null || Json.lng(a, "alertDate", 0) > Json.lng(lastAlert, "alertDate", 0))
                    && Json.lng(a, "alertDate", 0) <= now) {
                lastAlert = a;
            }
        }
        if (lastAlert != null) o.add("alertType", lastAlert.get("alertCode"));
        return o;
    }

    /** When the tracker's present idle began: the first idling point of its run. */
    private static long stateStart(Store store, Long trackerId, Store.Point p) {
        long start = p.t;
        for (Store.Point q : store.history(trackerId, 0, p.t)) {
            if (q.ignition && q.speed == 0) {
                start = Math.min(start, q.t);
            } else {
                start = p.t;
            }
        }
        return start;
    }

    static String vehicleName(JsonObject t) {
        return (String.valueOf(Json.str(t, "firstName")) + " " + String.valueOf(Json.str(t, "lastName"))).trim();
    }

    /** Odometer: the seeded start plus the miles driven up to now (or a set value plus later miles). */
    static long odometer(Store store, JsonObject t) {
        long base = Json.lng(t, "odometerStart", 0);
        long since = Json.lng(t, "odometerSetAt", 0);
        return base + Math.round(Reports.miles(store.history(Json.lng(t, "driverId"), since, store.now())));
    }

    /** map/getPositions: {statusCode: OK, data: {positions: [...]}} for the user's fleets. */
    private Object positions(Req req) {
        JsonArray positions = new JsonArray();
        for (JsonObject t : store.trackersFor(req.user)) positions.add(position(store, t));
        JsonObject data = new JsonObject();
        data.add("positions", positions);
        return ok(data);
    }

    /** GET trackers: TrackerData rows. */
    private Object trackers(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.trackersFor(req.user)) {
            JsonObject o = Json.pick(t, "imei", "deviceUUID", "deviceTypeDescription", "vin", "eldVehicleId",
                    "firstName", "lastName", "driverId", "groupId");
            o.addProperty("customerUUID", "company-" + Json.str(store.one("company"), "companyId"));
            o.add("make", t.get("vehicleMake"));
            o.add("model", t.get("vehicleModel"));
            o.add("year", t.get("vehicleYear"));
            out.add(o);
        }
        return out;
    }

    private JsonObject visibleTracker(Req req, long trackerId) {
        JsonObject t = store.tracker(trackerId);
        if (t == null || !store.viewableFleetIds(req.user).contains(Json.lng(t, "groupId"))) {
            throw new HttpError(404, "No tracker " + trackerId);
        }
        return t;
    }

    private JsonObject detail(JsonObject t) {
        JsonObject d = Json.pick(t, "driverId", "firstName", "lastName", "vin", "notes", "groupId", "vehicleMake",
                "vehicleModel", "vehicleYear", "deviceNumber");
        d.addProperty("odometer", odometer(store, t));
        JsonObject camera = Json.find(store.array("cameras"), "driverId", Json.lng(t, "driverId"));
        if (camera != null) {
            d.add("cameraSerialNumber", camera.get("serialNumber"));
            d.add("cameraId", camera.get("cameraId"));
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", d);
        return ok(wrapper);
    }

    private Object trackerDetail(Req req) {
        return detail(visibleTracker(req, req.var("driverId")));
    }

    /** WS_TrackerDetail{No,With}OdometerBody: firstName, lastName, vin, notes, groupId, [odometer]. */
    private Object updateTracker(Req req) {
        if (Store.isDriver(req.user)) throw new HttpError(403, "INSUFFICIENT_PERMISSION", "Drivers cannot edit trackers");
        JsonObject t = visibleTracker(req, req.var("driverId"));
        JsonObject b = req.obj();
        Long groupId = Json.lng(b, "groupId");
        if (groupId != null && store.groupName(groupId) == null) throw new HttpError(400, "ERROR", "No group " + groupId);
        Json.merge(t, b, "firstName", "lastName", "vin", "notes", "groupId");
        Long odometer = Json.lng(b, "odometer");
        if (odometer != null) {
            t.addProperty("odometerStart", odometer);
            t.addProperty("odometerSetAt", store.now());
        }
        return detail(t);
    }

    /** DriversAssignedVehiclesData rows, filtered by repeated groups= and drivers= parameters. */
    private Object driversAndVehicles(Req req) {
        List<Long> groups = req.qLongs("groups");
        List<Long> drivers = req.qLongs("drivers");
        JsonArray out = new JsonArray();
        for (JsonObject d : store.driversFor(req.user)) {
            if (!Json.in(groups, Json.lng(d, "fleetId")) || !Json.in(drivers, Json.lng(d, "driverId"))) continue;
            JsonObject o = Json.pick(d, "personId", "driverId");
            o.addProperty("driverName", store.driverName(Json.lng(d, "driverId")));
            JsonObject t = store.trackerOfDriver(Json.lng(d, "driverId"));
            if (t != null) {
                o.add("trackerId", t.get("driverId"));
                o.addProperty("vehicleName", vehicleName(t));
            }
            out.add(o);
        }
        return out;
    }

    /** DriverData of an app driver. */
    private JsonObject appDriver(JsonObject d) {
        JsonObject o = Json.pick(d, "driverId", "personId", "fleetId");
        o.addProperty("fleetName", store.groupName(Json.lng(d, "fleetId")));
        o.addProperty("name", store.driverName(Json.lng(d, "driverId")));
        JsonObject t = store.trackerOfDriver(Json.lng(d, "driverId"));
        if (t != null) {
            o.add("vehicleDriverId", t.get("driverId"));
            o.addProperty("vehicleName", vehicleName(t));
        }
        return o;
    }

    /** dispatch/getDrivers: {responseType: Success, data: {appDrivers: [...]}}. */
    private Object appDrivers(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.driversFor(req.user)) out.add(appDriver(d));
        JsonObject data = new JsonObject();
        data.add("appDrivers", out);
        return success(data);
    }

    /**
     * {appDriverId: the app driver, driverId: the vehicle (tracker) or null}: puts the driver on
     * the vehicle (off any other vehicle; a driver already on that vehicle comes off), or takes
     * the driver off their vehicle. Drivers may only assign themselves.
     */
    private Object assignDriver(Req req) {
        JsonObject b = req.obj();
        Long appDriverId = Json.lng(b, "appDriverId");
        JsonObject d = appDriverId == null ? null : store.driver(appDriverId);
        if (d == null || !store.viewableFleetIds(req.user).contains(Json.lng(d, "fleetId"))) {
            throw new HttpError(404, "No driver " + appDriverId);
        }
        if (Store.isDriver(req.user) && !appDriverId.equals(Json.lng(req.user, "driverId"))) {
            throw new HttpError(403, "INSUFFICIENT_PERMISSION", "Drivers can only assign themselves");
        }
        Long trackerId = Json.lng(b, "driverId");
        JsonObject t = trackerId == null ? null : visibleTracker(req, trackerId);
        JsonObject old = store.trackerOfDriver(appDriverId);
        if (old != null) old.remove("appDriverId");
        if (t != null) t.addProperty("appDriverId", appDriverId);
        JsonObject data = appDriver(d);
        return success(data);
    }

    /** v2/users: GeofenceDriver rows (the company's users who drive). */
    private Object users(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject d : store.driversFor(req.user)) {
            JsonObject o = new JsonObject();
            o.add("userId", d.get("personId"));
            o.add("email", d.get("email"));
            o.addProperty("userName", store.driverName(Json.lng(d, "driverId")));
            o.add("driverId", d.get("driverId"));
            o.add("userType", d.get("userType"));
            o.add("assignedGroup", d.get("fleetId"));
            JsonObject user = Json.find(store.array("users"), "personId", Json.lng(d, "personId"));
            o.add("visibleGroups", Json.array(user != null ? store.viewableFleetIds(user) : List.of(Json.lng(d, "fleetId"))));
            JsonObject t = store.trackerOfDriver(Json.lng(d, "driverId"));
            if (t != null) o.add("assignedVehicle", t.get("driverId"));
            out.add(o);
        }
        return out;
    }

    /** SelectedIndustryOptionPostBody {industry, secondaryIndustry, trackerPurpose, fleetSize}. */
    private Object saveIndustry(Req req) {
        JsonObject b = req.obj();
        JsonObject selected = store.one("selectedIndustry");
        String industry = Json.str(b, "industry");
        if (industry != null && Json.find(store.array("industries"), "primaryIndustry", industry) == null) {
            throw new HttpError(400, "ERROR", "Unknown industry " + industry);
        }
        Json.merge(selected, b, "industry", "secondaryIndustry", "trackerPurpose", "fleetSize");
        return reply(200, null);
    }

    private List<JsonObject> rmaTrackers(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.trackersFor(user)) {
            String network = Json.str(t, "network");
            if (("3G".equals(network) || "2G".equals(network)) && Json.get(t, "rmaRequested") == null) out.add(t);
        }
        return out;
    }

    /** 3g-rma: the user's trackers on a sunset network, with the shipping address on file. */
    private Object rmaDevices(Req req) {
        List<JsonObject> devices = rmaTrackers(req.user);
        JsonObject o = Json.pick(Json.obj(store.one("company"), "rmaAddress") == null ? new JsonObject()
                : Json.obj(store.one("company"), "rmaAddress"), "name", "address1", "address2", "city", "state", "postalCode");
        o.addProperty("rmaDeviceCount", devices.size());
        if (!devices.isEmpty()) {
            JsonObject first = devices.get(0);
            o.add("deviceType", first.get("rmaDeviceType"));
            o.addProperty("rmaType", "2G".equals(Json.str(first, "network")) ? "2G" : "BASIC");
        }
        return o;
    }

    /** RMA_SendDevicesToAddressBody: records the shipment request for every pending device. */
    private Object sendRmaDevices(Req req) {
        if (!Store.isManager(req.user)) throw new HttpError(403, "INSUFFICIENT_PERMISSION", "Managers only");
        JsonObject b = req.obj();
        for (String k : new String[]{"name", "address1", "city", "state", "postalCode"}) {
            String v = Json.str(b, k);
            if (v == null || v.isBlank()) throw new HttpError(400, "ERROR", "Missing " + k);
        }
        JsonObject address = Json.pick(b, "name", "address1", "address2", "city", "state", "postalCode");
        store.one("company").add("rmaAddress", address);
        JsonObject shipment = address.deepCopy();
        JsonArray devices = new JsonArray();
        for (JsonObject t : rmaTrackers(req.user)) {
            t.addProperty("rmaRequested", store.now());
            devices.add(t.get("deviceNumber"));
        }
        shipment.add("devices", devices);
        shipment.add("rmaType", b.get("rmaType"));
        shipment.add("deviceType", b.get("deviceType"));
        shipment.add("personId", req.user.get("personId"));
        store.array("rmaShipments").add(shipment);
        return new JsonObject();
    }

    private JsonObject trackerByDevice(Req req) {
        JsonObject t = store.trackerByDevice(req.varStr("deviceNumber"));
        if (t == null || !store.viewableFleetIds(req.user).contains(Json.lng(t, "groupId"))) {
            throw new HttpError(404, "No device " + req.varStr("deviceNumber"));
        }
        return t;
    }

    /** {caseDescription, deviceStatusDescription}: opens a support ticket for the device. */
    private Object ticket(Req req) {
        JsonObject t = trackerByDevice(req);
        JsonObject b = req.obj();
        String text = Json.str(b, "caseDescription");
        if (text == null || text.isBlank()) return HttpError.errorBody("ERROR", "Describe the problem");
        JsonObject ticket = Json.pick(b, "caseDescription", "deviceStatusDescription");
        long id = store.newId();
        ticket.addProperty("ticketId", id);
        ticket.add("deviceNumber", t.get("deviceNumber"));
        ticket.add("personId", req.user.get("personId"));
        ticket.addProperty("created", store.now());
        store.array("tickets").add(ticket);
        JsonObject data = new JsonObject();
        data.addProperty("ticketId", id);
        return ok(data);
    }

    /** Resets the device: an offline device checks in again from where it was. */
    private Object reset(Req req) {
        JsonObject t = trackerByDevice(req);
        Long id = Json.lng(t, "driverId");
        Store.Point p = store.current(id);
        if (p == null) return ok("Error: the device has never reported a position");
        long last = Json.lng(t, "lastReset", 0);
        if (store.now() - last < 10 * 60_000L) return ok("Error: a reset was already sent in the last 10 minutes");
        t.addProperty("lastReset", store.now());
        if (store.now() - p.t > 7 * 86_400_000L) {
            // An offline device that takes the reset checks in again from where it was.
            store.addPoint(id, new Store.Point(store.now(), p.lat, p.lng, 0, p.heading, false, p.trip));
        }
        return ok("Reset sent to " + Json.str(t, "deviceNumber"));
    }

    /** The first active message for the user's brand that the user has not tapped. */
    private Object accountMessage(Req req) {
        long now = store.now();
        Long personId = Json.lng(req.user, "personId");
        for (JsonObject m : store.list("accountMessages")) {
            if (!"ACT".equals(Json.str(m, "statusCode"))) continue;
            if (Json.lng(m, "startDate", 0) > now || Json.lng(m, "endDate", Long.MAX_VALUE) < now) continue;
            if (Json.longs(m, "tappedBy").contains(personId)) continue;
            JsonObject data = m.deepCopy();
            data.remove("tappedBy");
            return ok(data);
        }
        return ok(null);
    }

    private Object accountMessageTapped(Req req) {
        JsonObject m = Json.find(store.array("accountMessages"), "popupMessageId", req.var("id"));
        if (m == null) throw new HttpError(404, "No message " + req.var("id"));
        JsonArray tapped = Json.arr(m, "tappedBy");
        tapped.add(Json.lng(req.user, "personId"));
        m.add("tappedBy", tapped);
        return ok(null);
    }
}
