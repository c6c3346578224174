package ixvatro.host;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for the device's geocoder (android.location.Geocoder, served on a phone by
 * its location services): it looks places up in a small data file of the seeded area
 * (stubs/host/data/geocoder-places.json). A forward lookup lists the places whose name and address hold every
 * word of the text (street words and state names in either form, "Dr"/"Drive"), the most specific first;
 * a reverse lookup lists the places near the point (streets within 500 m, zip codes 4 km, cities 15 km),
 * nearest first. Unknown text or a point outside the area gives no result, as a real geocoder does. Blocking
 * and listener (API 33+) forms. Replaces Robolectric's own ShadowGeocoder (canned results set by a test, no
 * blocking name lookup). Applied to every Robolectric run through src/test/resources/robolectric.properties.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {

    private static final Map<String, String> SHORT_WORDS = Map.of("drive", "dr", "road", "rd", "street", "st",
            "avenue", "ave", "boulevard", "blvd", "and", "at", "&", "at");

    @Implementation
    protected static boolean isPresent() {
        // Always true here, where Geocoder.isPresent reports whether the device has a geocoding
        // backend at all.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        // A null name fails here with a NullPointerException, where Geocoder throws
        // IllegalArgumentException.
        Set<String> wanted = words(locationName);
        List<Address> found = new ArrayList<>();
        for (Address place : places()) {
            Set<String> has = words(text(place));
            if (!wanted.isEmpty() && has.containsAll(wanted)) found.add(place);
        }
        found.sort(Comparator.comparingInt(place -> words(text(place)).size()));
        return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // There is no range check: a latitude beyond ±90 or a longitude beyond ±180 is looked up
        // like any other point here, where Geocoder throws IllegalArgumentException.
        List<Address> found = new ArrayList<>();
        for (Address place : places()) {
            double reach = place.getThoroughfare() != null ? 500 : place.getPostalCode() != null ? 4_000 : 15_000;
            if (distance(place, latitude, longitude) <= reach) found.add(place);
        }
        found.sort(Comparator.comparingDouble(place -> distance(place, latitude, longitude)));
        return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    private static double distance(Address place, double latitude, double longitude) {
        float[] meters = new float[1];
        Location.distanceBetween(place.getLatitude(), place.getLongitude(), latitude, longitude, meters);
        return meters[0];
    }

    /** The words a place answers to: its name, address line and state name. */
    private static String text(Address place) {
        return place.getFeatureName() + " " + place.getAddressLine(0) + " " + place.getAdminArea() + " " + place.getCountryName();
    }

    private static Set<String> words(String text) {
        Set<String> words = new TreeSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^a-z0-9&]+")) {
            if (!word.isEmpty()) words.add(SHORT_WORDS.getOrDefault(word, word));
        }
        return words;
    }

    /** The places of the data file, read afresh for each lookup (callers may change what they get). */
    private static List<Address> places() {
        JsonObject data;
        try (InputStreamReader in = new InputStreamReader(ShadowGeocoder.class.getClassLoader()
                .getResourceAsStream("geocoder-places.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject country = data.getAsJsonObject("country");
        List<Address> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject p = element.getAsJsonObject();
            Address place = new Address(Locale.US);
            String street = string(p, "street");
            String city = string(p, "city");
            String state = string(p, "state");
            String zip = string(p, "zip");
            if (street != null) {
                String[] parts = street.split(" ", 2);
                boolean numbered = parts.length == 2 && parts[0].matches("\\d+");
                place.setSubThoroughfare(numbered ? parts[0] : null);
                place.setThoroughfare(numbered ? parts[1] : street);
            }
            place.setLocality(city);
            place.setAdminArea(data.getAsJsonObject("states").get(state).getAsString());
            place.setPostalCode(zip);
            place.setCountryCode(country.get("code").getAsString());
            place.setCountryName(country.get("name").getAsString());
            place.setLatitude(p.get("latitude").getAsDouble());
            place.setLongitude(p.get("longitude").getAsDouble());
            String region = zip != null ? state + " " + zip : state;
            List<String> line = new ArrayList<>();
            for (String part : Arrays.asList(street, city, region, country.get("line").getAsString())) {
                if (part != null) line.add(part);
            }
            place.setAddressLine(0, String.join(", ", line));
            String name = string(p, "name");
            place.setFeatureName(name != null ? name : street != null ? street : zip != null ? zip : city);
            list.add(place);
        }
        return list;
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }
}
