package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;

/**
 * Dispatch work orders (the app's path really is spelled "workOder"): a driver sees their own,
 * a manager those of the drivers in their fleets. Status moves SNT → RCV → WRK → CMP, or CNL.
 */
final class DispatchHandlers {
    private static final Map<String, String> STATUS = Map.of(
            "SNT", "Sent", "RCV", "Received", "WRK", "Working", "CMP", "Complete", "CNL", "Cancelled");
    private final BackendServer server;
    private final Store store;

    DispatchHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("POST", "workOder/getAppDriverWorkOrdersAndStatuses", this::list);
        server.on("POST", "workOder/receivedAppDriverWorkOrder", req -> move(req, "RCV", "receivedDate", List.of("SNT")));
        server.on("POST", "workOder/workingAppDriverWorkOrder", req -> move(req, "WRK", "workingDate", List.of("SNT", "RCV")));
        server.on("POST", "workOder/completeAppDriverWorkOrder", req -> move(req, "CMP", "completedDate", List.of("SNT", "RCV", "WRK")));
        server.on("POST", "workOder/cancelAppDriverWorkOrder", this::cancel);
        server.on("POST", "workOder/reassignAppDriverWorkOrder", this::reassign);
        server.on("POST", "workOder/saveAppDriverWorkOrder", this::save);
    }

    private boolean visible(Req req, JsonObject wo) {
        if (Store.isDriver(req.user)) return Json.lng(req.user, "driverId").equals(Json.lng(wo, "driverId"));
        JsonObject d = store.driver(Json.lng(wo, "driverId"));
        return d != null && store.viewableFleetIds(req.user).contains(Json.lng(d, "fleetId"));
    }

    private JsonObject order(Req req) {
        Long id = Json.lng(req.obj(), "workOrderId");
        JsonObject wo = Json.find(store.array("workOrders"), "workOrderId", id);
        if (wo == null || !visible(req, wo)) throw new HttpError(404, "No work order " + id);
        return wo;
    }

    /** WorkOrderData of a stored order. */
    private JsonObject data(JsonObject wo) {
        JsonObject o = Json.pick(wo, "uuid", "workOrderId", "street1", "street2", "city", "stateCode", "postalCode",
                "subject", "notes", "statusCode", "sentDate", "receivedDate", "workingDate", "completedDate");
        String status = Json.str(wo, "statusCode");
        o.addProperty("statusDescription", STATUS.getOrDefault(status, status));
        long statusDate = 0;
        List<String> steps = new ArrayList<>();
        for (String[] s : new String[][]{{"SNT", "sentDate"}, {"RCV", "receivedDate"}, {"WRK", "workingDate"}, {"CMP", "completedDate"}, {"CNL", "cancelledDate"}}) {
            Long at = Json.lng(wo, s[1]);
            if (at != null) {
                steps.add(s[0]);
                statusDate = Math.max(statusDate, at);
            }
        }
        o.addProperty("statusDate", statusDate);
        o.addProperty("workOrderStatuses", String.join(",", steps));
        JsonObject d = store.driver(Json.lng(wo, "driverId"));
        if (d != null) {
            o.addProperty("driverName", store.driverName(Json.lng(d, "driverId")));
            o.add("personId", d.get("personId"));
        }
        o.addProperty("rowBody", Json.str(wo, "subject") + " - " + Json.str(wo, "street1") + ", " + Json.str(wo, "city"));
        return o;
    }

    /** {statusCode, data: [WorkOrderData]}, newest status first, cancelled orders left out. */
    private Object list(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject wo : store.list("workOrders")) {
            if (visible(req, wo) && !"CNL".equals(Json.str(wo, "statusCode"))) rows.add(data(wo));
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "statusDate", 0)).reversed());
        return ok(rows);
    }

    private Object move(Req req, String to, String dateKey, List<String> from) {
        JsonObject wo = order(req);
        if (!from.contains(Json.str(wo, "statusCode"))) {
            throw new HttpError(409, "ERROR", "Work order is " + STATUS.get(Json.str(wo, "statusCode")));
        }
        long now = store.now();
        if ("RCV".equals(to) || "WRK".equals(to) || "CMP".equals(to)) {
            if (Json.get(wo, "receivedDate") == null) wo.addProperty("receivedDate", now);
        }
        if ("CMP".equals(to) && Json.get(wo, "workingDate") == null) wo.addProperty("workingDate", now);
        wo.addProperty(dateKey, now);
        wo.addProperty("statusCode", to);
        return ok(null);
    }

    private void managerOnly(Req req) {
        if (Store.isDriver(req.user)) throw new HttpError(403, "INSUFFICIENT_PERMISSION", "Managers only");
    }

    private Object cancel(Req req) {
        managerOnly(req);
        JsonObject wo = order(req);
        if ("CMP".equals(Json.str(wo, "statusCode"))) throw new HttpError(409, "ERROR", "Work order is Complete");
        wo.addProperty("statusCode", "CNL");
        wo.addProperty("cancelledDate", store.now());
        return ok(null);
    }

    private JsonObject driverFor(Req req, Long driverId) {
        JsonObject d = driverId == null ? null : store.driver(driverId);
        if (d == null || !store.viewableFleetIds(req.user).contains(Json.lng(d, "fleetId"))) {
            throw new HttpError(404, "No driver " + driverId);
        }
        return d;
    }

    /** {workOrderId, driverId}: the order goes to the other driver as newly sent. */
    private Object reassign(Req req) {
        managerOnly(req);
        JsonObject wo = order(req);
        JsonObject d = driverFor(req, Json.lng(req.obj(), "driverId"));
        if ("CMP".equals(Json.str(wo, "statusCode"))) throw new HttpError(409, "ERROR", "Work order is Complete");
        wo.add("driverId", d.get("driverId"));
        wo.addProperty("statusCode", "SNT");
        wo.addProperty("sentDate", store.now());
        wo.remove("receivedDate");
        wo.remove("workingDate");
        return ok(null);
    }

    /** SaveWorkOrderBody {driverId, subject, notes, street1, street2, city, stateCode, postalCode}. */
    private Object save(Req req) {
        managerOnly(req);
        JsonObject b = req.obj();
        JsonObject d = driverFor(req, Json.lng(b, "driverId"));
        String subject = Json.str(b, "subject");
        if (subject == null || subject.isBlank()) throw new HttpError(400, "ERROR", "A job needs a subject");
        JsonObject wo = Json.pick(b, "subject", "notes", "street1", "street2", "city", "stateCode", "postalCode");
        long id = store.newId();
        wo.addProperty("workOrderId", id);
        wo.addProperty("uuid", UUID.randomUUID().toString());
        wo.add("driverId", d.get("driverId"));
        wo.addProperty("statusCode", "SNT");
        wo.addProperty("sentDate", store.now());
        wo.add("createdBy", req.user.get("personId"));
        store.array("workOrders").add(wo);
        return ok(null);
    }
}
