/*
 * Registers report routes that build every figure from the trips, stops and event counts that
 * Reports derives from the Store's position history, after checking that the tracker is in a fleet
 * the user can view. Fleet and asset reports walk the user's trackers, non-Asset and Asset types
 * respectively, total each over the yyyyMMdd range and again day by day up to now, and add each
 * figure under the tracker's fleet and under fleet id 0 for all requested fleets together.
 * Per-vehicle trips, stops, idles and safety take millisecond bounds capped at now. The
 * single-segment replay finds its tracker by dividing the segment id by 10000.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.BackendServer.HttpError;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.ok;

/**
 * Fleet and asset reports, per-vehicle trips/stops/idles/usage hours, the monthly report card
 * and route replay, all computed from the position history and the alerts. Durations in the
 * summaries are minutes, dates of daily rows are [year, month, day] arrays, times epoch ms.
 */
final class ReportHandlers {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private final BackendServer server;
    private final Store store;

    ReportHandlers(BackendServer server) {
        this.server = server;
        this.store = server.store();
    }

    void register() {
        server.on("POST", "reports/getReports", this::fleetReports);
        server.on("POST", "reports/getAssetTrackerReports", this::assetReports);
        server.on("POST", "reports/getTripsReportForVehicle", this::trips);
        server.on("POST", "reports/getStopsReportForVehicle", this::stops);
        server.on("POST", "reports/getIdlesReportForVehicle", this::idles);
        server.on("POST", "reports/getSafetyReportForVehicle", this::safety);
        server.on("POST", "reports/getUsageHoursReport", this::usageHours);
        server.on("POST", "reports/getRouteReplayForTravelSegment", this::segment);
        server.on("POST", "reports/getReportCard", this::reportCard);
        server.on("POST", "map/getRoutes", this::routes);
    }

    private JsonObject tracker(Req req, Long id) {
        JsonObject t = store.tracker(id);
        if (t == null || !store.viewableFleetIds(req.user).contains(Json.lng(t, "groupId"))) {
            throw new HttpError(404, "No tracker " + id);
        }
        return t;
    }

    /** yyyyMMdd start and end days (inclusive) → [from, to) in epoch ms. */
    private long[] dayRange(JsonObject b) {
        try {
            LocalDate start = LocalDate.parse(Json.str(b, "startDate"), DAY);
            LocalDate end = LocalDate.parse(Json.str(b, "endDate"), DAY);
            return new long[]{Reports.startOfDay(start), Reports.startOfDay(end.plusDays(1)) - 1};
        } catch (RuntimeException e) {
            throw new HttpError(400, "ERROR", "startDate and endDate must be yyyyMMdd");
        }
    }

    /** Totals of trips and stops in a range, as AggregatedDriverActivitySummary / daily rows name them. */
    private JsonObject activity(Long trackerId, long from, long to) {
        double miles = 0, unauthorized = 0;
        long drive = 0, idle = 0;
        int idles = 0;
        for (Reports.Trip t : Reports.trips(store, trackerId, from, to)) {
            miles += t.miles();
            if (!Reports.authorized(t)) unauthorized += t.miles();
            drive += t.driveMs();
            idle += t.idleMs();
            idles += t.idles().size();
        }
        long stopMs = 0;
        List<long[]> stops = Reports.stops(store, trackerId, from, to);
        for (long[] s : stops) stopMs += Math.min(s[1], to) - Math.max(s[0], from);
        int[] ev = Reports.events(store, trackerId, from, to);
        int score = Reports.score(ev);
        JsonObject o = new JsonObject();
        o.addProperty("milesDriven", Reports.round1(miles));
        o.addProperty("authorizedMilesDriven", Reports.round1(miles - unauthorized));
        o.addProperty("unauthorizedMilesDriven", Reports.round1(unauthorized));
        o.addProperty("driveTime", drive / 60_000L);
        o.addProperty("stopCount", stops.size());
        o.addProperty("stopTime", stopMs / 60_000L);
        o.addProperty("averageStopDuration", stops.isEmpty() ? 0 : stopMs / 60_000L / stops.size());
        o.addProperty("idleTime", idle / 60_000L);
        o.addProperty("averageIdleDuration", idles == 0 ? 0 : idle / 60_000L / idles);
        o.addProperty("idleAlertCount", ev[3]);
        o.addProperty("score", score);
        o.addProperty("grade", Reports.grade(score));
        o.addProperty("speedingEventCount", ev[0]);
        o.addProperty("harshAccelerationEventCount", ev[2]);
        o.addProperty("harshBrakingEventCount", ev[1]);
        return o;
    }

    private static void addUp(JsonObject sum, JsonObject part) {
        for (String k : List.of("milesDriven", "authorizedMilesDriven", "unauthorizedMilesDriven", "driveTime", "stopCount",
                "stopTime", "idleTime", "idleAlertCount", "speedingEventCount", "harshAccelerationEventCount", "harshBrakingEventCount")) {
            double v = (sum.has(k) ? sum.get(k).getAsDouble() : 0) + part.get(k).getAsDouble();
            if (k.contains("iles")) sum.addProperty(k, Reports.round1(v));
            else sum.addProperty(k, (long) v);
        }
    }

    private static void finish(JsonObject sum, int idleStretches) {
        long stops = Json.lng(sum, "stopCount", 0);
        sum.addProperty("averageStopDuration", stops == 0 ? 0 : Json.lng(sum, "stopTime", 0) / stops);
        sum.addProperty("averageIdleDuration", idleStretches == 0 ? 0 : Json.lng(sum, "idleTime", 0) / idleStretches);
        int score = Math.max(0, 100 - 5 * (int) Json.lng(sum, "speedingEventCount", 0)
                - 4 * (int) Json.lng(sum, "harshBrakingEventCount", 0) - 4 * (int) Json.lng(sum, "harshAccelerationEventCount", 0));
        sum.addProperty("score", score);
        sum.addProperty("grade", Reports.grade(score));
    }

    private int idleStretches(Long trackerId, long from, long to) {
        int n = 0;
        for (Reports.Trip t : Reports.trips(store, trackerId, from, to)) n += t.idles().size();
        return n;
    }

    /**
     * {startDate, endDate (yyyyMMdd), fleetIds, vehicleDriverIds, appDriverIds} →
     * data.reports {totalsByGroup, dailyByGroup, totalsByDriver, totalsByAppDriver} of vehicles.
     */
    private Object fleetReports(Req req) {
        JsonObject b = req.obj();
        long[] range = dayRange(b);
        List<Long> fleets = Json.longs(b, "fleetIds");
        List<Long> vehicles = Json.longs(b, "vehicleDriverIds");
        List<Long> appDrivers = Json.longs(b, "appDriverIds");
        Map<Long, JsonObject> groupTotals = new LinkedHashMap<>();
        Map<Long, Integer> groupIdles = new LinkedHashMap<>();
        Map<String, JsonObject> daily = new LinkedHashMap<>();
        Map<Long, JsonObject> byAppDriver = new LinkedHashMap<>();
        JsonArray byDriver = new JsonArray();
        for (JsonObject t : store.trackersFor(req.user)) {
            Long id = Json.lng(t, "driverId");
            Long fleet = Json.lng(t, "groupId");
            Long appDriver = Json.lng(t, "appDriverId");
            if ("Asset".equals(Json.str(t, "type")) || !Json.in(fleets, fleet) || !Json.in(vehicles, id)
                    || !Json.inOrUnset(appDrivers, appDriver)) {
                continue;
            }
            JsonObject total = activity(id, range[0], range[1]);
            int idles = idleStretches(id, range[0], range[1]);
            JsonObject row = total.deepCopy();
            row.addProperty("driverId", id);
            row.addProperty("fleetId", fleet);
            row.addProperty("driverName", FleetHandlers.vehicleName(t));
            if (appDriver != null) row.addProperty("appDriverName", store.driverName(appDriver));
            byDriver.add(row);
            // fleet id 0 holds the totals and daily rows of all the fleets asked for
            for (Long key : List.of(fleet, 0L)) {
                addUp(groupTotals.computeIfAbsent(key, k -> new JsonObject()), total);
                groupIdles.merge(key, idles, Integer::sum);
            }
            if (appDriver != null) {
                JsonObject a = byAppDriver.computeIfAbsent(appDriver, k -> new JsonObject());
                addUp(a, total);
                a.addProperty("driverId", appDriver);
                a.addProperty("fleetId", fleet);
                a.addProperty("driverName", store.driverName(appDriver));
                a.addProperty("appDriverName", store.driverName(appDriver));
                a.addProperty("idleStretches", Json.lng(a, "idleStretches", 0) + idles);
            }
            for (LocalDate d = LocalDate.parse(Json.str(b, "startDate"), DAY); !d.isAfter(LocalDate.parse(Json.str(b, "endDate"), DAY)); d = d.plusDays(1)) {
                long from = Reports.startOfDay(d), to = Reports.startOfDay(d.plusDays(1)) - 1;
                if (from > store.now()) break;
                JsonObject part = activity(id, from, to);
                int dayIdles = idleStretches(id, from, to);
                for (Long key : List.of(fleet, 0L)) {
                    JsonObject day = daily.computeIfAbsent(key + "/" + d, k -> new JsonObject());
                    addUp(day, part);
                    day.addProperty("fleetId", key);
                    day.add("startDate", Reports.dateArray(d));
                    day.addProperty("idleStretches", Json.lng(day, "idleStretches", 0) + dayIdles);
                }
            }
        }
        JsonArray totalsByGroup = new JsonArray();
        for (Map.Entry<Long, JsonObject> e : groupTotals.entrySet()) {
            JsonObject g = e.getValue();
            finish(g, groupIdles.get(e.getKey()));
            g.addProperty("fleetId", e.getKey());
            totalsByGroup.add(g);
        }
        JsonArray dailyByGroup = new JsonArray();
        for (JsonObject day : daily.values()) {
            finish(day, (int) Json.lng(day, "idleStretches", 0));
            day.remove("idleStretches");
            day.add("driverTime", day.get("driveTime"));
            dailyByGroup.add(day);
        }
        JsonArray totalsByAppDriver = new JsonArray();
        for (JsonObject a : byAppDriver.values()) {
            finish(a, (int) Json.lng(a, "idleStretches", 0));
            a.remove("idleStretches");
            totalsByAppDriver.add(a);
        }
        JsonObject reports = new JsonObject();
        reports.add("totalsByGroup", totalsByGroup);
        reports.add("dailyByGroup", dailyByGroup);
        reports.add("totalsByDriver", byDriver);
        reports.add("totalsByAppDriver", totalsByAppDriver);
        JsonObject data = new JsonObject();
        data.add("reports", reports);
        return ok(data);
    }

    /** MachineHour rows (segments moving, and the time parked after each) of a tracker. */
    private JsonArray machineHours(Long trackerId, long from, long to) {
        JsonArray out = new JsonArray();
        List<Reports.Trip> trips = Reports.trips(store, trackerId, from, to);
        for (int i = 0; i < trips.size(); i++) {
            Reports.Trip t = trips.get(i);
            long next = i + 1 < trips.size() ? trips.get(i + 1).start() : Math.min(to, store.now());
            JsonObject m = new JsonObject();
            m.addProperty("segmentId", t.id);
            m.addProperty("startDateTime", t.start());
            m.addProperty("endDateTime", t.end);
            m.addProperty("startAddress", Geo.address(store, t.first().lat, t.first().lng));
            m.addProperty("endAddress", Geo.address(store, t.last().lat, t.last().lng));
            m.addProperty("startLatitude", t.first().lat);
            m.addProperty("startLongitude", t.first().lng);
            m.addProperty("endLatitude", t.last().lat);
            m.addProperty("endLongitude", t.last().lng);
            m.addProperty("durationMinutes", Reports.movingMs(t.points) / 60_000L);
            m.addProperty("minutesToNextSegment", Math.max(0, next - t.end) / 60_000L);
            out.add(m);
        }
        return out;
    }

    private JsonObject assetSummary(JsonObject t, long from, long to) {
        Long id = Json.lng(t, "driverId");
        JsonArray hours = machineHours(id, from, to);
        long duration = 0, parked = 0;
        for (JsonObject m : Json.objects(hours)) {
            duration += Json.lng(m, "durationMinutes", 0);
            parked += Json.lng(m, "minutesToNextSegment", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("driverId", id);
        o.add("fleetId", t.get("groupId"));
        o.addProperty("driverName", FleetHandlers.vehicleName(t));
        o.addProperty("durationMinutes", duration);
        o.addProperty("minutesToNextSegment", parked);
        o.add("machineHours", hours);
        return o;
    }

    /** {fleetIds, vehicleDriverIds, startDate, endDate (yyyyMMdd)} → data.reports {totalByGroup, totalByDriver} of assets. */
    private Object assetReports(Req req) {
        JsonObject b = req.obj();
        long[] range = dayRange(b);
        List<Long> fleets = Json.longs(b, "fleetIds");
        List<Long> trackers = Json.longs(b, "vehicleDriverIds");
        JsonArray byDriver = new JsonArray();
        // daily [duration, parked] minutes by fleet, fleet id 0 holding all the fleets asked for
        Map<Long, Map<LocalDate, long[]>> byGroup = new LinkedHashMap<>();
        for (JsonObject t : store.trackersFor(req.user)) {
            if (!"Asset".equals(Json.str(t, "type")) || !Json.in(fleets, Json.lng(t, "groupId")) || !Json.in(trackers, Json.lng(t, "driverId"))) {
                continue;
            }
            byDriver.add(assetSummary(t, range[0], range[1]));
            for (LocalDate d = LocalDate.parse(Json.str(b, "startDate"), DAY); !d.isAfter(LocalDate.parse(Json.str(b, "endDate"), DAY)); d = d.plusDays(1)) {
                long from = Reports.startOfDay(d);
                if (from > store.now()) break;
                JsonObject s = assetSummary(t, from, Reports.startOfDay(d.plusDays(1)) - 1);
                for (Long key : List.of(Json.lng(t, "groupId"), 0L)) {
                    long[] sum = byGroup.computeIfAbsent(key, k -> new LinkedHashMap<>()).computeIfAbsent(d, k -> new long[2]);
                    sum[0] += Json.lng(s, "durationMinutes", 0);
                    sum[1] += Json.lng(s, "minutesToNextSegment", 0);
                }
            }
        }
        JsonArray totalByGroup = new JsonArray();
        for (Map.Entry<Long, Map<LocalDate, long[]>> e : byGroup.entrySet()) {
            JsonArray days = new JsonArray();
            for (Map.Entry<LocalDate, long[]> d : e.getValue().entrySet()) {
                JsonObject day = new JsonObject();
                day.add("summaryDate", Reports.dateArray(d.getKey()));
                day.addProperty("durationMinutes", d.getValue()[0]);
                day.addProperty("minutesToNextSegment", d.getValue()[1]);
                days.add(day);
            }
            JsonObject g = new JsonObject();
            g.addProperty("fleetId", e.getKey());
            g.add("dailySummaries", days);
            totalByGroup.add(g);
        }
        JsonObject reports = new JsonObject();
        reports.add("totalByGroup", totalByGroup);
        reports.add("totalByDriver", byDriver);
        JsonObject data = new JsonObject();
        data.add("reports", reports);
        return ok(data);
    }

    private long[] msRange(JsonObject b) {
        return new long[]{Json.lng(b, "startDate", 0), Math.min(Json.lng(b, "endDate", Long.MAX_VALUE), store.now())};
    }

    /** {driverId (the tracker), startDate, endDate (ms)} → data.trips [AdvancedTripReport]. */
    private Object trips(Req req) {
        JsonObject b = req.obj();
        Long id = Json.lng(tracker(req, Json.lng(b, "driverId")), "driverId");
        long[] r = msRange(b);
        List<Reports.Trip> all = Reports.trips(store, id, 0, r[1]);
        List<long[]> stops = Reports.stops(store, id, 0, Long.MAX_VALUE);
        JsonArray trips = new JsonArray();
        for (Reports.Trip t : all) {
            if (t.end < r[0]) continue;
            JsonObject o = new JsonObject();
            o.addProperty("travelSegmentId", t.id);
            o.addProperty("startDateTime", t.start());
            // a trip under way has no end yet
            if (!t.ongoing) o.addProperty("endDateTime", t.end);
            o.addProperty("startLocation", Geo.address(store, t.first().lat, t.first().lng));
            if (!t.ongoing) o.addProperty("endLocation", Geo.address(store, t.last().lat, t.last().lng));
            o.addProperty("startLatitude", t.first().lat);
            o.addProperty("startLongitude", t.first().lng);
            o.addProperty("distance", String.format(java.util.Locale.US, "%.1f mi", t.miles()));
            o.addProperty("travelTime", Reports.duration(t.driveMs()));
            o.addProperty("idleTime", t.idleMs() > 0 ? Reports.duration(t.idleMs()) : "");
            String stopTime = "";
            for (long[] s : stops) {
                if (s[0] == t.end) stopTime = Reports.duration(s[1] - s[0]);
            }
            o.addProperty("stopTime", stopTime);
            o.addProperty("authorized", Reports.authorized(t) ? "true" : "false");
            o.addProperty("hasIdleAlert", Reports.events(store, id, t.start(), t.end)[3] > 0);
            trips.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("trips", trips);
        return ok(data);
    }

    /** data.stops: one row per stop plus an "overallStops" row. */
    private Object stops(Req req) {
        JsonObject b = req.obj();
        Long id = Json.lng(tracker(req, Json.lng(b, "driverId")), "driverId");
        long[] r = msRange(b);
        JsonArray rows = new JsonArray();
        long total = 0;
        List<long[]> stops = Reports.stops(store, id, r[0], r[1]);
        for (long[] s : stops) {
            Store.Point at = store.current(id);
            for (Store.Point p : store.history(id, 0, s[0])) at = p;
            JsonObject o = new JsonObject();
            o.addProperty("startDateTime", s[0]);
            o.addProperty("endDateTime", s[1]);
            o.addProperty("startLocation", Geo.address(store, at.lat, at.lng));
            o.addProperty("startLatitude", at.lat);
            o.addProperty("startLongitude", at.lng);
            o.addProperty("stopTime", Reports.duration(s[1] - s[0]));
            rows.add(o);
            total += s[1] - s[0];
        }
        JsonObject overall = new JsonObject();
        overall.addProperty("rowType", "overallStops");
        overall.addProperty("stopsCnt", String.valueOf(stops.size()));
        overall.addProperty("avgDuration", Reports.duration(stops.isEmpty() ? 0 : total / stops.size()));
        overall.addProperty("totalDuration", Reports.duration(total));
        rows.add(overall);
        JsonObject data = new JsonObject();
        data.add("stops", rows);
        return ok(data);
    }

    /** data.idles: one row per idle stretch plus an "overallIdles" row. */
    private Object idles(Req req) {
        JsonObject b = req.obj();
        Long id = Json.lng(tracker(req, Json.lng(b, "driverId")), "driverId");
        long[] r = msRange(b);
        JsonArray rows = new JsonArray();
        long total = 0;
        int count = 0;
        for (Reports.Trip t : Reports.trips(store, id, r[0], r[1])) {
            for (long[] i : t.idles()) {
                if (i[1] < r[0] || i[0] > r[1]) continue;
                Store.Point at = t.first();
                for (Store.Point p : t.points) if (p.t <= i[0]) at = p;
                JsonObject o = new JsonObject();
                o.addProperty("startDateTime", i[0]);
                o.addProperty("endDateTime", i[1]);
                o.addProperty("startLocation", Geo.address(store, at.lat, at.lng));
                o.addProperty("startLatitude", at.lat);
                o.addProperty("startLongitude", at.lng);
                o.addProperty("idleTime", Reports.duration(i[1] - i[0]));
                o.addProperty("hasIdleAlert", Reports.events(store, id, i[0], i[1] + 60_000L)[3] > 0);
                rows.add(o);
                total += i[1] - i[0];
                count++;
            }
        }
        JsonObject overall = new JsonObject();
        overall.addProperty("rowType", "overallIdles");
        overall.addProperty("idleTime", Reports.duration(total));
        overall.addProperty("avgIdleDuration", Reports.duration(count == 0 ? 0 : total / count));
        overall.addProperty("idleAlertCnt", String.valueOf(Reports.events(store, id, r[0], r[1])[3]));
        rows.add(overall);
        JsonObject data = new JsonObject();
        data.add("idles", rows);
        return ok(data);
    }

    /** {driverId (the tracker), startDate, endDate (ms)} → data.safety: each trip's safety events and score, oldest first. */
    private Object safety(Req req) {
        JsonObject b = req.obj();
        JsonObject tracker = tracker(req, Json.lng(b, "driverId"));
        Long id = Json.lng(tracker, "driverId");
        Long appDriver = Json.lng(tracker, "appDriverId");
        long[] r = msRange(b);
        JsonArray rows = new JsonArray();
        for (Reports.Trip t : Reports.trips(store, id, r[0], r[1])) {
            int[] ev = Reports.events(store, id, t.start(), t.end);
            JsonObject o = new JsonObject();
            o.addProperty("travelSegmentId", t.id);
            o.addProperty("driverName", appDriver != null ? store.driverName(appDriver) : FleetHandlers.vehicleName(tracker));
            o.addProperty("startLocation", Geo.address(store, t.first().lat, t.first().lng));
            if (!t.ongoing) o.addProperty("endLocation", Geo.address(store, t.last().lat, t.last().lng));
            o.addProperty("startDateTime", t.start());
            if (!t.ongoing) o.addProperty("endDateTime", t.end);
            o.addProperty("speedingCount", ev[0]);
            o.addProperty("harshBrakingCount", ev[1]);
            o.addProperty("rapidAccelerationCount", ev[2]);
            o.addProperty("score", Reports.score(ev));
            o.addProperty("grade", Reports.grade(Reports.score(ev)));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("safety", rows);
        return ok(data);
    }

    /** {driverId, startDate, endDate (ms)} → data.summary (AggregatedAssetTrackerDriverSummary). */
    private Object usageHours(Req req) {
        JsonObject b = req.obj();
        JsonObject t = tracker(req, Json.lng(b, "driverId"));
        long[] r = msRange(b);
        JsonObject data = new JsonObject();
        data.add("summary", assetSummary(t, r[0], r[1]));
        return ok(data);
    }

    /** A trip as a route replay segment: times, addresses, counts, events and path. */
    private JsonObject segmentOf(Long trackerId, Reports.Trip t, Long stopUntil) {
        JsonObject s = new JsonObject();
        s.addProperty("startDateTime", t.start());
        if (!t.ongoing) s.addProperty("endDateTime", t.end);
        s.addProperty("startAddress", Geo.address(store, t.first().lat, t.first().lng));
        s.addProperty("endAddress", Geo.address(store, t.last().lat, t.last().lng));
        s.addProperty("topSpeed", t.maxSpeed());
        int[] ev = Reports.events(store, trackerId, t.start(), t.end);
        s.addProperty("speedingCount", ev[0]);
        s.addProperty("brakeCount", ev[1]);
        s.addProperty("accelerationCount", ev[2]);
        JsonArray events = new JsonArray();
        JsonArray path = new JsonArray();
        for (Store.Point p : t.points) {
            JsonObject e = new JsonObject();
            e.addProperty("eventType", "POSITION");
            e.addProperty("dateTime", p.t);
            e.addProperty("latitude", p.lat);
            e.addProperty("longitude", p.lng);
            e.addProperty("address", Geo.address(store, p.lat, p.lng));
            e.addProperty("heading", Geo.compass(p.heading).toUpperCase());
            e.addProperty("speed", (long) p.speed);
            events.add(e);
            JsonObject pp = new JsonObject();
            pp.addProperty("latitude", p.lat);
            pp.addProperty("longitude", p.lng);
            pp.addProperty("dateTime", p.t);
            path.add(pp);
        }
        if (stopUntil != null) {
            JsonObject e = new JsonObject();
            e.addProperty("eventType", "STOP");
            e.addProperty("startDateTime", t.end);
            e.addProperty("duration", (stopUntil - t.end) / 60_000L);
            e.addProperty("latitude", t.last().lat);
            e.addProperty("longitude", t.last().lng);
            e.addProperty("address", Geo.address(store, t.last().lat, t.last().lng));
            events.add(e);
        }
        s.add("events", events);
        s.add("pathPoints", path);
        return s;
    }

    /**
     * {travelSegmentId} → data.route {segments: [{startAddress, endAddress, events}]}: the trip,
     * its events being the positions where it turned or stopped, each carrying the positions
     * since the one before as "time,lat,lng;..." in batchedPositions.
     */
    private Object segment(Req req) {
        Long segmentId = Json.lng(req.obj(), "travelSegmentId");
        if (segmentId == null) throw new HttpError(400, "ERROR", "travelSegmentId is required");
        JsonObject t = tracker(req, segmentId / 10_000L);
        for (Reports.Trip trip : Reports.trips(store, Json.lng(t, "driverId"), 0, store.now())) {
            if (trip.id != segmentId) continue;
            JsonArray events = new JsonArray();
            StringBuilder batch = new StringBuilder();
            for (int i = 0; i < trip.points.size(); i++) {
                Store.Point p = trip.points.get(i);
                boolean turn = i == 0 || i == trip.points.size() - 1 || p.speed == 0
                        || Math.abs(p.heading - trip.points.get(i - 1).heading) >= 30;
                if (!turn) {
                    if (batch.length() > 0) batch.append(';');
                    batch.append(p.t).append(',').append(p.lat).append(',').append(p.lng);
                    continue;
                }
                JsonObject e = new JsonObject();
                e.addProperty("dateTime", p.t);
                e.addProperty("latitude", p.lat);
                e.addProperty("longitude", p.lng);
                e.addProperty("batchedPositions", batch.toString());
                events.add(e);
                batch.setLength(0);
            }
            JsonObject segment = new JsonObject();
            segment.addProperty("startAddress", Geo.address(store, trip.first().lat, trip.first().lng));
            segment.addProperty("endAddress", Geo.address(store, trip.last().lat, trip.last().lng));
            segment.add("events", events);
            JsonArray segments = new JsonArray();
            segments.add(segment);
            JsonObject route = new JsonObject();
            route.add("segments", segments);
            JsonObject data = new JsonObject();
            data.add("route", route);
            return ok(data);
        }
        throw new HttpError(404, "No trip " + segmentId);
    }

    /** {driverId, startDateTime, endDateTime} → RouteReplay {statusCode, data: {driverName, grade, ..., segments}}. */
    private Object routes(Req req) {
        JsonObject b = req.obj();
        JsonObject t = tracker(req, Json.lng(b, "driverId"));
        Long id = Json.lng(t, "driverId");
        long from = Json.lng(b, "startDateTime", 0);
        long to = Math.min(Json.lng(b, "endDateTime", Long.MAX_VALUE), store.now());
        List<Reports.Trip> trips = Reports.trips(store, id, from, to);
        List<Reports.Trip> all = Reports.trips(store, id, 0, Long.MAX_VALUE);
        JsonArray segments = new JsonArray();
        long top = 0;
        for (Reports.Trip trip : trips) {
            Long stopUntil = null;
            if (!trip.ongoing) {
                int i = indexOf(all, trip.id);
                stopUntil = i + 1 < all.size() ? all.get(i + 1).start() : store.now();
            }
            segments.add(segmentOf(id, trip, stopUntil));
            top = Math.max(top, trip.maxSpeed());
        }
        int[] ev = Reports.events(store, id, from, to);
        JsonObject data = new JsonObject();
        Long appDriver = Json.lng(t, "appDriverId");
        data.addProperty("driverName", appDriver != null ? store.driverName(appDriver) : FleetHandlers.vehicleName(t));
        data.addProperty("grade", Reports.grade(Reports.score(ev)));
        data.addProperty("topSpeed", top);
        data.addProperty("brakeCount", ev[1]);
        data.addProperty("speedingCount", ev[0]);
        data.addProperty("accelerationCount", ev[2]);
        data.add("segments", segments);
        return ok(data);
    }

    private static int indexOf(List<Reports.Trip> trips, long id) {
        for (int i = 0; i < trips.size(); i++) if (trips.get(i).id == id) return i;
        return -1;
    }

    /** {driverId (the tracker), month (1-12), year} → data.reportCard with daily totals. */
    private Object reportCard(Req req) {
        JsonObject b = req.obj();
        JsonObject t = tracker(req, Json.lng(b, "driverId"));
        Long id = Json.lng(t, "driverId");
        int month = (int) Json.lng(b, "month", 0), year = (int) Json.lng(b, "year", 0);
        if (month < 1 || month > 12) throw new HttpError(400, "ERROR", "month must be 1-12");
        LocalDate first = LocalDate.of(year, month, 1);
        JsonArray days = new JsonArray();
        List<int[]> monthEvents = new ArrayList<>();
        double miles = 0;
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            long from = Reports.startOfDay(d), to = Reports.startOfDay(d.plusDays(1)) - 1;
            if (from > store.now()) break;
            double dayMiles = 0;
            for (Reports.Trip trip : Reports.trips(store, id, from, to)) dayMiles += trip.miles();
            int[] ev = Reports.events(store, id, from, to);
            if (dayMiles == 0 && ev[0] + ev[1] + ev[2] == 0) continue;
            monthEvents.add(ev);
            miles += dayMiles;
            JsonObject o = new JsonObject();
            o.add("date", Reports.dateArray(d));
            // The app keeps only the rows of fleet 0: the vehicle's own daily totals.
            o.addProperty("fleetId", 0);
            o.addProperty("grade", Reports.grade(Reports.score(ev)));
            o.addProperty("milesDriven", Math.round(dayMiles));
            o.addProperty("speedingEventCount", ev[0]);
            o.addProperty("harshAccelerationEventCount", ev[2]);
            o.addProperty("harshBrakingEventCount", ev[1]);
            days.add(o);
        }
        int[] sum = new int[4];
        for (int[] ev : monthEvents) for (int i = 0; i < 4; i++) sum[i] += ev[i];
        JsonObject card = new JsonObject();
        card.addProperty("year", year);
        card.addProperty("month", month);
        card.addProperty("grade", Reports.grade(Reports.score(sum)));
        card.addProperty("milesDriven", Math.round(miles));
        card.addProperty("speedingEventCount", sum[0]);
        card.addProperty("harshAccelerationEventCount", sum[2]);
        card.addProperty("harshBrakingEventCount", sum[1]);
        card.add("dailyTotals", days);
        JsonObject data = new JsonObject();
        data.add("reportCard", card);
        return ok(data);
    }
}
