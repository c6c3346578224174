package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The in-memory store of the backend stand-in, loaded from seed.json (class path, or the file
 * named by -Dbackend.seed). Collections are Gson trees whose keys are the app's wire names.
 * Times in the seed may be written relative to the start ("now-3h", "now+2d", "now-1d-30m") or to
 * the start of that day, local time ("today-1d+9h" is 9:00 yesterday), and become epoch
 * milliseconds. Tracker trips are expanded into a position history from which the
 * current positions, route replay, trips/stops/idles reports and geofence activity are computed.
 * Access is serialized by the server (one lock on this object).
 */
public class Store {

    final JsonObject root;
    final long startTime = System.currentTimeMillis();
    final Map<String, Long> sessions = new HashMap<>();
    /** Password reset codes by e-mail address; the stand-in "sends" them to stdout. */
    final Map<String, String> resetCodes = new HashMap<>();
    /** Position history by tracker id (the trackers' "driverId"), oldest first. */
    final Map<Long, List<Point>> history = new LinkedHashMap<>();
    String serverUrl;
    /** The same server's https address (files such as visit photos are handed out on it). */
    String httpsUrl;
    private long nextId = 900_000;
    private final SecureRandom random = new SecureRandom();

    /** One stored position of a tracker. */
    static final class Point {
        final long t;
        final double lat;
        final double lng;
        final double speed;
        final double heading;
        final boolean ignition;
        final int trip;

        Point(long t, double lat, double lng, double speed, double heading, boolean ignition, int trip) {
            this.t = t;
            this.lat = lat;
            this.lng = lng;
            this.speed = speed;
            this.heading = heading;
            this.ignition = ignition;
            this.trip = trip;
        }
    }

    public Store(JsonObject seed) {
        this.root = (JsonObject) resolveTimes(seed, startTime);
        for (JsonObject tracker : list("trackers")) {
            history.put(Json.lng(tracker, "driverId"), buildHistory(tracker));
        }
    }

    /** Loads seed.json from -Dbackend.seed, else from the class path. */
    public static Store fromSeed() {
        String file = System.getProperty("backend.seed", System.getenv("BACKEND_SEED"));
        try {
            if (file != null) {
                try (Reader r = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            InputStream in = Store.class.getClassLoader().getResourceAsStream("seed.json");
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed", e);
        }
    }

    // ---- collections ----

    public JsonArray array(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    public List<JsonObject> list(String name) {
        return Json.objects(array(name));
    }

    JsonObject one(String name) {
        JsonObject o = Json.obj(root, name);
        if (o == null) {
            o = new JsonObject();
            root.add(name, o);
        }
        return o;
    }

    long newId() {
        return ++nextId;
    }

    long now() {
        return System.currentTimeMillis();
    }

    // ---- users and sessions ----

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : list("users")) {
            if (email.trim().equalsIgnoreCase(Json.str(u, "email"))) return u;
        }
        return null;
    }

    JsonObject userForToken(String token) {
        Long personId = token == null ? null : sessions.get(token);
        return personId == null ? null : Json.find(array("users"), "personId", personId);
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        sessions.put(token, Json.lng(user, "personId"));
        return token;
    }

    static boolean isManager(JsonObject user) {
        return Json.lng(user, "userLevel", 1) >= 4;
    }

    static boolean isDriver(JsonObject user) {
        return Json.lng(user, "userLevel", 1) <= 1;
    }

    /** The group (fleet) ids the user may see. */
    List<Long> viewableFleetIds(JsonObject user) {
        List<Long> ids = Json.longs(user, "viewableFleetIds");
        if (ids.isEmpty()) {
            for (JsonObject g : list("groups")) ids.add(Json.lng(g, "groupId"));
        }
        return ids;
    }

    String groupName(Long groupId) {
        JsonObject g = Json.find(array("groups"), "groupId", groupId);
        return g == null ? null : Json.str(g, "groupName");
    }

    // ---- trackers (vehicles; "driverId" is the tracker's id) and app drivers (people) ----

    List<JsonObject> trackersFor(JsonObject user) {
        List<Long> fleets = viewableFleetIds(user);
        return Json.filter(array("trackers"), t -> fleets.contains(Json.lng(t, "groupId")));
    }

    public JsonObject tracker(Long trackerId) {
        return Json.find(array("trackers"), "driverId", trackerId);
    }

    JsonObject trackerByDevice(String deviceNumber) {
        return Json.find(array("trackers"), "deviceNumber", deviceNumber);
    }

    List<JsonObject> driversFor(JsonObject user) {
        List<Long> fleets = viewableFleetIds(user);
        return Json.filter(array("drivers"), d -> fleets.contains(Json.lng(d, "fleetId")));
    }

    JsonObject driver(Long driverId) {
        return Json.find(array("drivers"), "driverId", driverId);
    }

    /** The tracker an app driver is assigned to, or null. */
    JsonObject trackerOfDriver(Long driverId) {
        return driverId == null ? null : Json.find(array("trackers"), "appDriverId", driverId);
    }

    String driverName(Long driverId) {
        JsonObject d = driverId == null ? null : driver(driverId);
        return d == null ? null : Json.str(d, "firstName") + " " + Json.str(d, "lastName");
    }

    // ---- position history ----

    List<Point> history(Long trackerId) {
        return history.getOrDefault(trackerId, List.of());
    }

    /** Positions of a tracker between two times (inclusive), up to now. */
    List<Point> history(Long trackerId, long from, long to) {
        List<Point> out = new ArrayList<>();
        long end = Math.min(to, now());
        for (Point p : history(trackerId)) {
            if (p.t >= from && p.t <= end) out.add(p);
        }
        return out;
    }

    /** The latest position at or before now, or null. */
    Point current(Long trackerId) {
        Point last = null;
        long now = now();
        for (Point p : history(trackerId)) {
            if (p.t > now) break;
            last = p;
        }
        return last;
    }

    /** Adds a position (tracker moved by a client action, e.g. a reset) to the history. */
    void addPoint(Long trackerId, Point p) {
        List<Point> points = history.computeIfAbsent(trackerId, k -> new ArrayList<>());
        int i = points.size();
        while (i > 0 && points.get(i - 1).t > p.t) i--;
        points.add(i, p);
    }

    private List<Point> buildHistory(JsonObject tracker) {
        List<Point> points = new ArrayList<>();
        int tripNo = 0;
        for (JsonObject trip : Json.objects(Json.arr(tracker, "trips"))) {
            tripNo++;
            long t = Json.lng(trip, "start", startTime);
            long step = Json.lng(trip, "stepMin", 3) * 60_000L;
            JsonArray path = Json.arr(trip, "path");
            double prevHeading = 0;
            for (int i = 0; i < path.size(); i++) {
                JsonArray ll = path.get(i).getAsJsonArray();
                double lat = ll.get(0).getAsDouble();
                double lng = ll.get(1).getAsDouble();
                double speed = 0;
                double heading = prevHeading;
                if (i + 1 < path.size()) {
                    JsonArray next = path.get(i + 1).getAsJsonArray();
                    double nLat = next.get(0).getAsDouble();
                    double nLng = next.get(1).getAsDouble();
                    heading = Geo.bearing(lat, lng, nLat, nLng);
                    speed = Geo.miles(lat, lng, nLat, nLng) / (step / 3_600_000.0);
                }
                prevHeading = heading;
                points.add(new Point(t, lat, lng, Math.round(speed), Math.round(heading), true, tripNo));
                if (i + 1 < path.size()) t += step;
            }
            JsonArray last = path.get(path.size() - 1).getAsJsonArray();
            double lat = last.get(0).getAsDouble();
            double lng = last.get(1).getAsDouble();
            long idle = Json.lng(trip, "idleMin", 0) * 60_000L;
            if (idle > 0) {
                t += idle;
                points.add(new Point(t, lat, lng, 0, prevHeading, true, tripNo));
            }
            if (!Json.bool(trip, "engineStaysOn")) {
                points.add(new Point(t + 60_000L, lat, lng, 0, prevHeading, false, tripNo));
            }
        }
        points.sort((a, b) -> Long.compare(a.t, b.t));
        return points;
    }

    // ---- relative times in the seed ----

    private static final Pattern REL = Pattern.compile("(now|today)((?:[+-]\\d+[mhd])*)");
    private static final Pattern PART = Pattern.compile("([+-])(\\d+)([mhd])");

    private static JsonElement resolveTimes(JsonElement e, long now) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), resolveTimes(en.getValue(), now));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolveTimes(x, now));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                long t = m.group(1).equals("now") ? now
                        : java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                Matcher p = PART.matcher(m.group(2));
                while (p.find()) {
                    long n = Long.parseLong(p.group(2));
                    long unit = p.group(3).equals("m") ? 60_000L : p.group(3).equals("h") ? 3_600_000L : 86_400_000L;
                    t += (p.group(1).equals("-") ? -1 : 1) * n * unit;
                }
                return new JsonPrimitive(t);
            }
        }
        return e.deepCopy();
    }
}
