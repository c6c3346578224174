/*
 * Checks that the Map tab, opened by the manager, has a ready map with one marker per tracker of
 * fleets 1 and 2, at each tracker's current trip position. It reads the markers from phone.map(),
 * compares their positions as sorted "lat,lng" strings, checks that the camera target centres
 * their bounds, then taps Truck 12's marker and expects its details on screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ixvatro.host.MapRecord;
import ixvatro.presentation.activities.JobTest;

/** Trackers on the map: the Map tab places the trackers of the manager's fleets on the map. */
public class TrackersOnMapTest extends JobTest {

    @Test
    public void mapTabShowsTheTrackersWhereTheyAreNow() throws Exception {
        Activity tab = logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, tab.getClass());
        // The screen's texts must not contain the Play services error text, and the failure
        // message prints them all.
        assertFalse(phone.texts().toString(), phone.texts().toString().contains("Google Play services"));
        MapRecord map = phone.map();
        assertTrue(map.isReady());

        // seed.json, fleets 1 and 2 (Old Unit 5 is in fleet 3): each tracker's trip point at now. Truck 12 left
        // 6 minutes ago on 2-minute steps (point 3); the others' last trips are over (last point). Fewer than
        // 10 trackers: no clusters, one marker each.
        List<String> places = new ArrayList<>();
        // Every marker must be visible. Each position becomes "lat,lng" so that the four places
        // can be compared as one list.
        for (Marker marker : map.markers()) {
            assertTrue(marker.isVisible());
            places.add(marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        // Sorting gives a fixed order, and the duplicate 38.576,-121.493 entry is two trackers on
        // one spot, each with its own marker.
        places.sort(null);
        assertEquals(List.of("38.526,-121.458", "38.576,-121.493", "38.576,-121.493", "38.592,-121.418"), places);
        // the camera shows them all: its target is the middle of their bounds
        assertEquals(38.559, map.camera().target.latitude, 1e-9);
        assertEquals(-121.4555, map.camera().target.longitude, 1e-9);

        Marker truck = null;
        // Finds the marker at Truck 12's position. If none matched, truck would stay null.
        for (Marker marker : map.markers()) {
            if (marker.getPosition().equals(new LatLng(38.592, -121.418))) {
                truck = marker;
            }
        }
        // tapping a marker opens that tracker's details: the marker at Truck 12's place is Truck 12
        phone.tapMarker(truck);
        // Settling lets the tap's details show before the texts are read.
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().contains("Truck 12"));
    }
}
