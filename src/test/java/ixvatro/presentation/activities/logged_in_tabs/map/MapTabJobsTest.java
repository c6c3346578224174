/*
 * Runs the Map tab's own features as a user would: the message of the day, the group filter,
 * picking trackers, the map tools, and the prompts a driver gets. Most tests start with openMap
 * and then use the shared tap, toggle, pick and await steps. Checks read the map's markers and
 * camera, the drawer texts, or the backend's stored JSON. The driver tests change the stored
 * tracker or user before logging in, so the app sees that data from the start.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import org.junit.Test;

import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity;

/** The Map tab's own jobs (filters, tracker list, map tools, message of the day, driver prompts), as a user runs them. */
public class MapTabJobsTest extends MapJobTest {

    @Test
    public void messageOfTheDayShowsOnceAndRecordsTheTap() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, map.getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("Send jobs to your drivers from the Dispatch tab."));
        // Tapping the message's link makes the app record the tap with the backend.
        tap("Learn more");
        JsonObject message = backend.store().list("accountMessages").get(0);
        // The stored message changes only after a network round trip, so the test polls until its
        // tappedBy field reads [100].
        await(() -> "[100]".equals(String.valueOf(message.get("tappedBy"))));
    }

    @Test
    public void groupFilterLeavesTheGroupsTrackers() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        // All four trackers have markers before filtering.
        assertEquals(4, phone.map().markers().size());
        tap(R.id.groupFilterButton);
        await(() -> find("South Yard") != null);
        toggle("South Yard");
        back();
        // Unticking the group and going back leaves two markers.
        await(() -> phone.map().markers().size() == 2);
    }

    @Test
    public void pickingASecondTrackerFromTheListShowsItsDetails() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        assertEquals("Dana Reyes", text(R.id.driver_title_label_name));
        // The first tracker's drawer is closed before the second tracker is picked from the list.
        tap(R.id.selected_tracker_bottom_sheet_close_button);
        pick("Van 7");
        assertEquals("Sam Ortiz", text(R.id.driver_title_label_name));
        // The vehicle's make, model and year load after the drawer opens, so the test waits for
        // them.
        await(() -> "Mercedes Sprinter 2019".equals(text(R.id.vehicle_make_model_year_label_name)));
    }

    @Test
    public void mapToolsSetTheMapTypeAndResetReturnsToAllTrackers() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        // The camera that frames all trackers, compared again after the reset.
        CameraPosition all = phone.map().camera();
        tap(R.id.floating_menu_map_tools_button);
        tap(R.id.map_type_satellite_radio_button);
        tap(R.id.default_zoom_level_close_button);
        await(() -> phone.map().googleMap().getMapType() == GoogleMap.MAP_TYPE_SATELLITE);
        // After the map tools the camera no longer frames all trackers.
        assertNotEquals(all, phone.map().camera());
        tap(R.id.map_tools_toolbar_close_button);
        tap(R.id.floating_menu_reset_map_button);
        // Reset brings the camera back to the exact all-trackers position.
        await(() -> all.equals(phone.map().camera()));
    }

    @Test
    public void driverWithoutVehicleIsSentToDriverManagement() throws Exception {
        // Removing the tracker's appDriverId leaves the driver with no vehicle before login.
        backend.store().tracker(3001L).remove("appDriverId");
        logIn("u:driver@fleet.test", "driver123");
        await(() -> find("OK") != null);
        tap("OK");
        // Confirming the prompt opens the self driver management screen.
        assertEquals(SelfDriverManagementTabActivity.class, phone.settle().getClass());
    }

    @Test
    public void driverOnAVehicleOfAnotherGroupIsToldTheAssignmentIsInvalid() throws Exception {
        // The driver's tracker is moved to group 2, and the driver's user entry gets fleets 1 and
        // 2 before login.
        backend.store().tracker(3001L).addProperty("groupId", 2);
        JsonArray fleets = new JsonArray();
        fleets.add(1);
        fleets.add(2);
        backend.store().list("users").get(1).add("viewableFleetIds", fleets);
        Activity map = logIn("u:driver@fleet.test", "driver123");
        String invalid = map.getString(R.string.invalid_assignment);
        await(() -> find(invalid) != null);
        // With the assignment invalid, the map shows the message and no markers.
        assertTrue(phone.map().markers().isEmpty());
    }
}
