/*
 * Runs the driver management tab end to end for two roles. A manager picks a driver and then a
 * tracker. A driver assigns or unassigns themselves from their own tab and is then signed out.
 * Each test logs in, opens the tab, clicks or taps rows, and calls phone.settle() after each
 * action. It then reads both the screen and the backend store's tracker records, finding a record
 * by its driverId field and reading the assigned driver from appDriverId. Tests that turn the
 * phone carry on with the activity that turned returns.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledThrough;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.tap;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ixvatro.presentation.activities.JobTest;
import ixvatro.presentation.activities.login.LoginActivity;

/** A manager assigns drivers to trackers, a driver assigns themselves. */
public class DriverManagementJobsTest extends JobTest {

    @Test
    public void managerAssignsADriverToATrackerAndUnassignsThem() throws Exception {
        Activity tab = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_manager_driver_management, "Driver Mgmt");
        // the manager sees the drivers of fleets 1 and 2 (not Alex Kim of fleet 3), with their vehicles
        List<String> drivers = scrolledThrough(tab.findViewById(R.id.driver_recyclerview));
        // scrolledThrough gives the texts of every row in one flat list, so driver names and
        // vehicle names are checked together and in no particular order; the list itself is the
        // failure message.
        assertTrue(drivers.toString(), drivers.containsAll(List.of("Morgan Lane", "Dana Reyes", "Truck 12", "Sam Ortiz", "Van 7", "Lee Park", "Pickup 3")));
        assertFalse(drivers.contains("Alex Kim"));

        // Selecting a driver is what fills the tracker list below, and the tracker checks and taps
        // that follow depend on it.
        tap(phone, tab.findViewById(R.id.driver_recyclerview), "Sam Ortiz");
        // assignable trackers: BOX, CAM and JAS devices; the asset tracker (ATR) Reefer 21 is not offered
        RecyclerView trackers = tab.findViewById(R.id.tracker_recyclerview);
        List<String> offered = scrolledThrough(trackers);
        // Lee Park is in this list because a tracker row prints its driver's name under the
        // tracker name (Pickup 3 is driven by Lee Park).
        assertTrue(offered.toString(), offered.containsAll(List.of("Truck 12", "Van 7", "Lee Park")));
        assertFalse(offered.contains("Reefer 21"));
        // Pickup 3 already has a driver, so this tap opens a confirmation dialog instead of
        // assigning at once.
        tap(phone, trackers, "Pickup 3");
        // Pickup 3 has a driver (Lee Park): the manager confirms the change
        confirm("You are assigning Sam Ortiz to Pickup 3");
        // Store ids used here: 3003 is Pickup 3, 3002 is Van 7, 2003 is Sam Ortiz. Sam moves onto
        // Pickup 3 and his former tracker Van 7 loses its appDriverId, so the assignment moves him
        // rather than adding a second tracker.
        assertEquals(2003, tracker(3003).get("appDriverId").getAsLong());
        assertNull(tracker(3002).get("appDriverId"));
        // After an assignment this label holds the tracker's name, not the driver's.
        assertEquals("Pickup 3", ((TextView) tab.findViewById(R.id.selected_driver_name)).getText().toString());

        // The manager's unassign needs no confirmation dialog; settle runs before the store and
        // screen are read.
        tab.findViewById(R.id.unassign_button).performClick();
        phone.settle();
        assertNull(tracker(3003).get("appDriverId"));
        // With no tracker selected the label is hidden rather than left empty.
        assertEquals(View.GONE, tab.findViewById(R.id.selected_driver_name).getVisibility());
        // and the tracker's row shows it free, with no driver under its name
        assertEquals(List.of("Pickup 3"), texts(scrolledTo(trackers, "Pickup 3")));
    }

    @Test
    public void theAssignmentScreenOutlastsTurningThePhone() throws Exception {
        Activity tab = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_manager_driver_management, "Driver Mgmt");
        tap(phone, tab.findViewById(R.id.driver_recyclerview), "Sam Ortiz");
        // turned gives back the recreated activity, and tab is reassigned so later lookups use its
        // views. The Pickup 3 dialog still naming Sam Ortiz shows the driver picked before the
        // turn was kept.
        tab = turned(tab);
        phone.settle();
        tap(phone, tab.findViewById(R.id.tracker_recyclerview), "Pickup 3");
        confirm("You are assigning Sam Ortiz to Pickup 3");
        assertEquals(2003, tracker(3003).get("appDriverId").getAsLong());
        assertEquals("Pickup 3", ((TextView) tab.findViewById(R.id.selected_driver_name)).getText().toString());
    }

    @Test
    public void driverAssignsThemselvesToATracker() throws Exception {
        Activity tab = openTab(logIn("u:driver@fleet.test", "driver123"), R.id.tab_self_driver_management, "Driver Mgmt");
        // Dana Reyes drives Truck 12; her fleet (1) also holds Van 7, driven by Sam Ortiz; Pickup 3 is in fleet 2
        assertEquals("Truck 12", ((TextView) tab.findViewById(R.id.selected_tracker_name)).getText().toString());
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.List.of("Van 7", "Sam Ortiz")));
        assertFalse(phone.texts().contains("Pickup 3"));

        tap(phone, tab.findViewById(R.id.tracker_recyclerview), "Van 7");
        // A driver assigning themselves gets a longer message that warns of the sign-out; confirm
        // compares it in full.
        confirm("You are assigning Dana Reyes to Van 7. This will log you out and return you to the sign in screen.");
        // Dana Reyes (2002) moves from Truck 12 (3001) to Van 7 (3002), overwriting Van 7's
        // previous driver, Sam Ortiz.
        assertEquals(2002, tracker(3002).get("appDriverId").getAsLong());
        assertNull(tracker(3001).get("appDriverId"));
        assertEquals(LoginActivity.class, phone.current().getClass());
    }

    @Test
    public void driverUnassignsThemselves() throws Exception {
        Activity tab = openTab(logIn("u:driver@fleet.test", "driver123"), R.id.tab_self_driver_management, "Driver Mgmt");
        // Unlike the manager's flow, there is no dialog: the click alone ends at the sign-in
        // screen.
        tab.findViewById(R.id.unassign_button).performClick();
        // signed out, with no tracker left to Dana Reyes
        assertEquals(LoginActivity.class, phone.settle().getClass());
        assertNull(tracker(3001).get("appDriverId"));
    }

    @Test
    public void managerFiltersTheDriversAfterTurningThePhone() throws Exception {
        Activity tab = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_manager_driver_management, "Driver Mgmt");
        tab.findViewById(R.id.driverFilterButton).performClick();
        // The filter is opened before the turn, so the test covers the filter screen being rebuilt
        // on the recreated activity.
        phone.settle();
        // the phone is turned while the driver filter is open; the manager then keeps Sam Ortiz only
        Activity turned = turned(tab);
        RecyclerView options = turned.findViewById(R.id.filter_options_recycler_view);
        // The option is ticked through the row's checkbox view, found inside the row that
        // scrolledTo returns.
        scrolledTo(options, "Sam Ortiz").findViewById(R.id.checkbox_row_detail_option).performClick();
        ((ComponentActivity) turned).getOnBackPressedDispatcher().onBackPressed();
        phone.settle();
        List<String> drivers = scrolledThrough(turned.findViewById(R.id.driver_recyclerview));
        assertTrue(drivers.toString(), drivers.contains("Sam Ortiz"));
        assertFalse(drivers.toString(), drivers.contains("Morgan Lane"));
    }

    @Test
    public void driverFiltersTheTrackersAfterTurningThePhone() throws Exception {
        Activity tab = openTab(logIn("u:driver@fleet.test", "driver123"), R.id.tab_self_driver_management, "Driver Mgmt");
        tab.findViewById(R.id.trackerFilterButton).performClick();
        phone.settle();
        // the phone is turned while the tracker filter is open; the driver then keeps Van 7 only
        Activity turned = turned(tab);
        RecyclerView options = turned.findViewById(R.id.filter_options_recycler_view);
        scrolledTo(options, "Van 7").findViewById(R.id.checkbox_row_detail_option).performClick();
        ((ComponentActivity) turned).getOnBackPressedDispatcher().onBackPressed();
        phone.settle();
        List<String> trackers = scrolledThrough(turned.findViewById(R.id.tracker_recyclerview));
        assertTrue(trackers.toString(), trackers.contains("Van 7"));
        assertFalse(trackers.toString(), trackers.contains("Truck 12"));
    }

    /**
     * Scans the store's trackers for the one whose driverId equals id, and fails the test with an
     * AssertionError when none matches. Callers read appDriverId from the result, and get returns
     * null once that field is gone, which the assertNull checks rely on.
     */
    private JsonObject tracker(long id) {
        for (JsonElement t : backend.store().array("trackers")) {
            if (t.getAsJsonObject().get("driverId").getAsLong() == id) return t.getAsJsonObject();
        }
        throw new AssertionError("No tracker " + id);
    }

    /** Checks the confirmation dialog's message and taps OK. */
    private void confirm(String message) throws Exception {
        // Takes the most recently shown dialog, so this must be called right after the action that
        // opens it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The whole message must match exactly, including any second sentence.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
    }
}
