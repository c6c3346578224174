package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Trips, stops, idles, safety counts and scores computed from a tracker's position history. */
final class Reports {
    private Reports() {
    }

    static final ZoneId ZONE = ZoneId.systemDefault();

    /** One trip: from ignition on to ignition off (end is the last point while still going). */
    static final class Trip {
        final long id;
        final List<Store.Point> points = new ArrayList<>();
        long end;
        boolean ongoing = true;

        Trip(long id) {
            this.id = id;
        }

        long start() {
            return points.get(0).t;
        }

        Store.Point first() {
            return points.get(0);
        }

        Store.Point last() {
            return points.get(points.size() - 1);
        }

        double miles() {
            return Reports.miles(points);
        }

        long maxSpeed() {
            long max = 0;
            for (Store.Point p : points) max = Math.max(max, (long) p.speed);
            return max;
        }

        /** Idle stretches [start, end]: runs of ignition-on points standing still. */
        List<long[]> idles() {
            List<long[]> out = new ArrayList<>();
            long[] open = null;
            for (int i = 0; i + 1 < points.size(); i++) {
                Store.Point p = points.get(i);
                long next = points.get(i + 1).t;
                if (p.speed == 0 && i > 0) {
                    if (open == null) {
                        open = new long[]{p.t, next};
                        out.add(open);
                    } else {
                        open[1] = next;
                    }
                } else {
                    open = null;
                }
            }
            if (!ongoing && open != null) open[1] = end;
            return out;
        }

        long idleMs() {
            long ms = 0;
            for (long[] i : idles()) ms += i[1] - i[0];
            return ms;
        }

        long driveMs() {
            return end - start() - idleMs();
        }
    }

    /** The trips of a tracker that overlap [from, to], up to now. */
    static List<Trip> trips(Store store, Long trackerId, long from, long to) {
        List<Trip> all = new ArrayList<>();
        Trip open = null;
        for (Store.Point p : store.history(trackerId, 0, to)) {
            if (p.ignition) {
                if (open == null || open.id != trackerId * 10_000L + p.trip) {
                    open = new Trip(trackerId * 10_000L + p.trip);
                    all.add(open);
                }
                open.points.add(p);
                open.end = p.t;
            } else if (open != null) {
                open.end = p.t;
                open.ongoing = false;
                open = null;
            }
        }
        List<Trip> out = new ArrayList<>();
        for (Trip t : all) {
            if (t.end >= from && t.start() <= to) out.add(t);
        }
        return out;
    }

    /** Stops [start, end, trip index]: from a trip's end to the next trip's start (or now). */
    static List<long[]> stops(Store store, Long trackerId, long from, long to) {
        List<Trip> all = trips(store, trackerId, 0, to);
        List<long[]> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Trip t = all.get(i);
            if (t.ongoing) continue;
            long end = i + 1 < all.size() ? all.get(i + 1).start() : Math.min(to, store.now());
            if (end >= from && t.end <= to) out.add(new long[]{t.end, end, i});
        }
        return out;
    }

    /** Safety events of a tracker in a range: {speeding, harsh braking, rapid acceleration, idle alerts}. */
    static int[] events(Store store, Long trackerId, long from, long to) {
        int[] n = new int[4];
        for (JsonObject a : store.list("alerts")) {
            long d = Json.lng(a, "alertDate", 0);
            if (!trackerId.equals(Json.lng(a, "vehicleDriverId")) || d < from || d > to || d > store.now()) continue;
            switch (String.valueOf(Json.str(a, "alertCode"))) {
                case "SPEEDING":
                case "HIGH_SPEED":
                    n[0]++;
                    break;
                case "HARSH_BRAKING":
                case "OWL_HARSH_BRAKING":
                    n[1]++;
                    break;
                case "RAPID_ACCELERATION":
                case "OWL_RAPID_ACCELERATION":
                    n[2]++;
                    break;
                case "IDLE":
                case "IDLE_START":
                    n[3]++;
                    break;
                default:
                    break;
            }
        }
        return n;
    }

    static int score(int[] events) {
        return Math.max(0, 100 - 5 * events[0] - 4 * events[1] - 4 * events[2]);
    }

    static String grade(int score) {
        return score >= 90 ? "A" : score >= 80 ? "B" : score >= 70 ? "C" : score >= 60 ? "D" : "F";
    }

    /** A trip counts as unauthorized when it starts outside 6:00-20:00 local time. */
    static boolean authorized(Trip t) {
        int hour = Instant.ofEpochMilli(t.start()).atZone(ZONE).getHour();
        return hour >= 6 && hour < 20;
    }

    static JsonArray dateArray(LocalDate d) {
        JsonArray a = new JsonArray();
        a.add(d.getYear());
        a.add(d.getMonthValue());
        a.add(d.getDayOfMonth());
        return a;
    }

    static long startOfDay(LocalDate d) {
        return d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static String duration(long ms) {
        long min = Math.max(0, ms / 60_000L);
        if (min >= 24 * 60) return (min / 1440) + "d " + (min % 1440 / 60) + "h";
        if (min >= 60) return (min / 60) + "h " + (min % 60) + "m";
        return min + "m";
    }

    static double miles(List<Store.Point> points) {
        double m = 0;
        for (int i = 1; i < points.size(); i++) {
            Store.Point a = points.get(i - 1), b = points.get(i);
            m += Geo.miles(a.lat, a.lng, b.lat, b.lng);
        }
        return m;
    }

    /** Time with the ignition on: each step from an ignition-on point to the next point. */
    static long engineOnMs(List<Store.Point> points) {
        long ms = 0;
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i - 1).ignition) ms += points.get(i).t - points.get(i - 1).t;
        }
        return ms;
    }

    /** Time moving: each step from a point with speed to the next point. */
    static long movingMs(List<Store.Point> points) {
        long ms = 0;
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i - 1).speed > 0) ms += points.get(i).t - points.get(i - 1).t;
        }
        return ms;
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
