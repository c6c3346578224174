package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Distance, bearing and geofence tests on latitude/longitude pairs. */
final class Geo {
    private Geo() {
    }

    private static final double EARTH_MILES = 3958.8;

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_MILES * Math.asin(Math.sqrt(a));
    }

    static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** "n", "ne", "e", ... for a heading in degrees. */
    static String compass(double heading) {
        String[] dirs = {"n", "ne", "e", "se", "s", "sw", "w", "nw"};
        return dirs[(int) Math.round(((heading % 360) + 360) % 360 / 45.0) % 8];
    }

    /**
     * True when the point lies in the geofence: a circle or landmark (first point and radius in
     * miles, as the app draws it) or a polygon (its points).
     */
    static boolean inside(JsonObject geofence, double lat, double lng) {
        JsonArray pts = Json.arr(geofence, "points");
        if (pts.size() == 0) return false;
        String type = String.valueOf(Json.str(geofence, "type")).toLowerCase();
        if (!type.equals("polygon") || pts.size() < 3) {
            JsonObject c = pts.get(0).getAsJsonObject();
            double radiusMiles = Json.dbl(geofence, "radius") == null ? 0.05 : Json.dbl(geofence, "radius");
            return miles(c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble(), lat, lng) <= radiusMiles;
        }
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            JsonObject a = pts.get(i).getAsJsonObject();
            JsonObject b = pts.get(j).getAsJsonObject();
            double ay = a.get("latitude").getAsDouble(), ax = a.get("longitude").getAsDouble();
            double by = b.get("latitude").getAsDouble(), bx = b.get("longitude").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }

    /** The name of the nearest seeded place, standing in for reverse geocoding. */
    static String address(Store store, double lat, double lng) {
        String best = null;
        double bestMiles = Double.MAX_VALUE;
        for (JsonElement e : store.array("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = miles(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble(), lat, lng);
            if (d < bestMiles) {
                bestMiles = d;
                best = p.get("address").getAsString();
            }
        }
        // Unlike a reverse-geocoding service, which returns an address for the point itself, this
        // gives the address of the nearest seeded place only when that place lies within one mile;
        // otherwise, or when no places are seeded, it returns the coordinates themselves as text
        // to five decimals, such as "40.71280, -74.00600".
        if (best == null || bestMiles > 1.0) {
            return String.format(java.util.Locale.US, "%.5f, %.5f", lat, lng);
        }
        return best;
    }
}
