/*
 * Picks a tracker on the Map tab and works the drawer's buttons: notes, group, odometer, camera,
 * troubleshooting, route replay, geofence visits, trip reports, maintenance, videos and alerts.
 * Each test opens the map as a user, picks a tracker, taps through the drawer, and waits with
 * await for the screen to reach an expected state. It then checks screen texts, toasts, map shapes
 * and records in the backend store. stored reads one tracker field back as a string.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledThrough;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.timepicker.MaterialTimePicker;

import com.google.gson.JsonObject;
import com.ixvatro.R;

import org.junit.Test;

import ixvatro.presentation.activities.logged_in_tabs.Screens;

/** The tracker drawer's jobs, from a tracker picked on the Map tab, as a user runs them. */
public class TrackerDrawerJobsTest extends MapJobTest {

    /**
     * Returns null when the tracker has no such key, so await conditions can compare it without
     * throwing. getAsString also renders numeric fields, so a group id of 2 reads as "2".
     */
    private String stored(long tracker, String key) {
        JsonObject t = backend.store().tracker(tracker);
        return t.has(key) ? t.get(key).getAsString() : null;
    }

    @Test
    public void drawerShowsTheTrackerAndSavesNotesAndGroup() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        assertEquals("Dana Reyes", text(R.id.driver_title_label_name));
        // The make, model and year are awaited, unlike the labels checked directly around them.
        await(() -> "Ford Transit 2021".equals(text(R.id.vehicle_make_model_year_label_name)));
        assertEquals("North Yard", text(R.id.group_title_label_name));
        assertEquals("Unassigned", text(R.id.camera_title_label_name));

        tap(R.id.notes_button);
        // typeAndTap enters the text and then taps the named button, here saving the notes to
        // tracker 3001 (Truck 12).
        typeAndTap("Lift gate fixed", "Save");
        await(() -> "Lift gate fixed".equals(stored(3001, "notes")));

        tap(R.id.group_button);
        // Toggling South Yard and saving stores group id 2 on the tracker.
        toggle("South Yard");
        tap("Save");
        await(() -> "2".equals(stored(3001, "groupId")));
    }

    @Test
    public void odometerTakesWholeNumbersOnly() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        tap(R.id.odometer_button);
        // A comma makes the entry fail the numbers-only rule before any range check.
        typeAndTap("12,000", "Save");
        assertEquals("Odometer must be numbers only", toast());
        tap(R.id.odometer_button);
        // 10,000,001 is one above the upper bound of 10,000,000.
        typeAndTap("10000001", "Save");
        assertEquals("Odometer must be between 0 and 10,000,000", toast());
        // After both refusals the store still holds the seeded reading of 45210.
        assertEquals("45210", stored(3001, "odometerStart"));

        tap(R.id.odometer_button);
        typeAndTap("50000", "Save");
        await(() -> "50000".equals(stored(3001, "odometerStart")));
    }

    @Test
    public void cameraIsAssignedAndUnassigned() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        tap(R.id.camera_button);
        // The camera list arrives later, so the test waits for the camera's row before toggling
        // it.
        await(() -> find("OWL-CAM-0011") != null);
        toggle("OWL-CAM-0011");
        tap("Save");
        await(() -> "OWL-CAM-0011".equals(text(R.id.camera_title_label_name)));
        // The second camera record in the store gets driverId 3001, Truck 12's id.
        assertEquals(3001, backend.store().list("cameras").get(1).get("driverId").getAsLong());
        // Once a camera is assigned, the snapshot button becomes visible.
        assertEquals(View.VISIBLE, phone.current().findViewById(R.id.snapshot_button).getVisibility());

        tap(R.id.camera_button);
        await(() -> find("OWL-CAM-0011") != null);
        toggle("OWL-CAM-0011");
        tap("Save");
        await(() -> "Unassigned".equals(text(R.id.camera_title_label_name)));
        // Toggling the same camera off and saving removes the driverId key instead of clearing its
        // value.
        assertFalse(backend.store().list("cameras").get(1).has("driverId"));
    }

    @Test
    public void troubleshootSendsATicketAndOneResetAnHour() throws Exception {
        logIn("u:admin@fleet.test", "admin123");
        // This test reaches the map through replacementButton instead of openMap, so it does the
        // steps openMap would hide.
        tap(R.id.replacementButton);
        await(() -> find("OK") != null);
        tap("OK");
        phone.settle();
        // The Dismiss prompt is not always shown, so it is tapped only when present.
        if (phone.texts().contains("Dismiss")) {
            tap("Dismiss");
        }
        // The inherited map field is set by hand here, and the test waits for markers before
        // picking a tracker.
        map = (MapTabActivity) phone.current();
        await(() -> !phone.map().markers().isEmpty() && !map.getTrackerViewModel().isFirstTimeViewingMap());
        pick("Old Unit 5");
        tap(R.id.troubleshoot_icon);

        tap(R.id.create_ticket_button);
        // An empty description is refused with a toast and no ticket is stored.
        typeAndTap("", "Send");
        assertEquals("Can't send ticket with empty description", toast());
        tap(R.id.create_ticket_button);
        typeAndTap("No signal since the move", "Send");
        await(() -> find("Successfully Created Ticket") != null);
        // The description typed is saved unchanged as the first ticket's caseDescription.
        assertEquals("No signal since the move", backend.store().list("tickets").get(0).get("caseDescription").getAsString());
        tap("OK");

        tap(R.id.reset_tracker_button);
        await(() -> find("Successfully Reset Tracker") != null);
        tap("OK");
        // Tracker 3005 is Old Unit 5; a successful reset stamps lastReset on it.
        assertTrue(backend.store().tracker(3005L).has("lastReset"));
        tap(R.id.reset_tracker_button);
        // A second reset tapped straight after the first is refused.
        await(() -> find("Tracker Already Reset") != null);
    }

    @Test
    public void routeReplayOfYesterdayDrawsThatTrip() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Pickup 3");
        tap(R.id.route_replay_icon);
        phone.settle();
        // The date choices are opened with a long click on the filter button.
        phone.current().findViewById(R.id.dateFilterButton).performLongClick();
        await(() -> find("Yesterday") != null);
        tap("Yesterday");
        // "(22m)" appears once yesterday's trip has loaded.
        await(() -> texts().contains("(22m)"));
        List<LatLng> route = phone.map().polylines().get(0).getPoints();
        assertEquals(new LatLng(38.519, -121.462), route.get(0));
        // The route's first and seventh points are compared against the seeded trip.
        assertEquals(new LatLng(38.556, -121.427), route.get(6));
    }

    @Test
    public void customRangeShowsTheStartTimePickedAfterTurningThePhone() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Pickup 3");
        tap(R.id.route_replay_icon);
        phone.settle();
        phone.current().findViewById(R.id.dateFilterButton).performLongClick();
        await(() -> find("Custom") != null);
        tap("Custom");
        phone.settle();
        // the phone is turned while the custom range is open, then a start time is picked
        FragmentActivity turned = (FragmentActivity) turned(phone.current());
        turned.findViewById(R.id.start_time).performClick();
        phone.settle();
        // The picker is looked up by its tag on the recreated activity, since the turn rebuilt the
        // fragments.
        MaterialTimePicker picker = (MaterialTimePicker) turned.getSupportFragmentManager().findFragmentByTag("StartTimePicker");
        picker.setHour(7);
        picker.setMinute(45);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        phone.settle();
        String shown = ((TextView) turned.findViewById(R.id.start_time).findViewById(R.id.second_line)).getText().toString();
        // Only the start of the line is checked, since more text may follow the time.
        assertTrue(shown, shown.startsWith("7:45 AM"));
    }

    @Test
    public void geofenceVisitOpensAndDrawsItsFence() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        tap(R.id.geofences_icon);
        await(() -> find("Arden Fuel Plaza") != null);
        // each visit is a few lines (name, its times with their labels): the user scrolls down the list to see them all
        RecyclerView visits = phone.current().findViewById(R.id.geofence_recycler_view);
        assertTrue(scrolledThrough(visits).containsAll(List.of("North Yard Depot", "Arden Fuel Plaza", "2h 50m")));
        // The row is scrolled into view first, because tap acts on shown views only.
        scrolledTo(visits, "Capitol Park");
        tap("Capitol Park");
        // The visit screen is ready once one polygon is drawn and the visit list (showing North
        // Yard Depot) is gone.
        await(() -> phone.map().polygons().size() == 1 && find("North Yard Depot") == null);
        assertTrue(texts().toString(), texts().containsAll(List.of("Capitol Park", "2h 50m")));
        // Capitol Park's first vertex is its north-west corner.
        assertEquals(new LatLng(38.579, -121.497), phone.map().polygons().get(0).getPoints().get(0));
    }

    @Test
    public void tripReportDrawersListTheTrackersTripsIdlesAndStops() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        tap(R.id.miles_report_icon);
        // Today's range gives Truck 12 four trips; the last row reads "Trip 4 of 4".
        await(() -> scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("Trip 4 of 4"));
        assertTrue(scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).containsAll(List.of("3.7 mi", "4.5 mi")));
        // One polyline means one trip is drawn on the map.
        await(() -> phone.map().polylines().size() == 1);
        back();
        tap(R.id.idling_report_icon);
        await(() -> scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("Idling Event 3 of 3"));
        assertTrue(scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).containsAll(List.of("5m", "2m")));
        back();
        tap(R.id.stops_report_icon);
        await(() -> scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("Stop Event 3 of 3"));
        assertTrue(scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("2h 43m"));

        // back from the date list closes the list only: the Miles drawer stays, with yesterday's two trips
        back();
        tap(R.id.miles_report_icon);
        // Here the filter opens with a plain tap, not the long click used on the route replay
        // screen.
        tap(R.id.dateFilterButton);
        await(() -> find("Yesterday") != null);
        tap("Yesterday");
        back();
        // Yesterday's range gives two trips of 3.7 and 4.5 mi.
        await(() -> scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("Trip 2 of 2"));
        assertTrue(scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).containsAll(List.of("3.7 mi", "4.5 mi")));
        // The date list's "Date Range" text must be gone while the drawer stays.
        assertEquals(null, find("Date Range"));
    }

    @Test
    public void milesDrawerOfARangeWithNoTripsListsNone() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Reefer 21");
        tap(R.id.miles_report_icon);
        // Reefer 21 has one trip today and none yesterday.
        await(() -> scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)).contains("Trip 1 of 1"));
        tap(R.id.dateFilterButton);
        await(() -> find("Yesterday") != null);
        tap("Yesterday");
        back();
        await(() -> "This tracker has no report data with the current date range".equals(toast()));
        // With no data the list ends empty, and the toast explains why.
        assertEquals(List.of(), scrolledThrough(phone.current().findViewById(R.id.trip_report_listview)));
    }

    @Test
    public void maintenanceOfOneTrackerListsItsReminders() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Van 7");
        tap(R.id.maintenance_icon);
        phone.settle();
        await(() -> find("Tire Rotation") != null);
        assertTrue(texts().containsAll(List.of("Maintenance | Van 7", "Annual Inspection", "7500 miles", "365 days")));
        // "Van 7" must appear exactly twice on the maintenance screen.
        assertEquals(2, texts().stream().filter("Van 7"::equals).count());
    }

    @Test
    public void videosOfOneTrackerListItsClips() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Van 7");
        tap(R.id.videos_icon);
        phone.settle();
        await(() -> scrolledThrough(phone.current().findViewById(R.id.videos_recycler_view)).contains("Driver requested video"));
        assertTrue(texts().contains("Videos | Van 7"));
        assertTrue(scrolledThrough(phone.current().findViewById(R.id.videos_recycler_view)).containsAll(List.of("Harsh Braking", "Possible Collision")));
    }

    @Test
    public void anExpiredClipStopsItsLoadingSpinners() throws Exception {
        // The first media record is changed before login, so the clip is already expired when the
        // list loads.
        backend.store().list("media").get(0).addProperty("expirationDateTime", 0);
        openMap("u:manager@fleet.test", "manager123");
        pick("Van 7");
        tap(R.id.videos_icon);
        phone.settle();
        await(() -> scrolledThrough(phone.current().findViewById(R.id.videos_recycler_view)).contains("Harsh Braking"));
        // Screens.tap is called by class name to use its list-row form.
        Screens.tap(phone, phone.current().findViewById(R.id.videos_recycler_view), "Harsh Braking");
        // The clip's screen is ready and both camera spinners are hidden instead of spinning on.
        await(() -> phone.current().findViewById(R.id.camera_outside_progress) != null
                && phone.current().findViewById(R.id.camera_outside_progress).getVisibility() == View.GONE
                && phone.current().findViewById(R.id.camera_inside_progress).getVisibility() == View.GONE);
    }

    @Test
    public void alertsOfOneTrackerList() throws Exception {
        openMap("u:manager@fleet.test", "manager123");
        pick("Truck 12");
        tap(R.id.alerts_icon);
        phone.settle();
        await(() -> scrolledThrough(phone.current().findViewById(R.id.alerts_recycler_view)).contains("Truck 12 ignition turned on"));
        List<String> alerts = scrolledThrough(phone.current().findViewById(R.id.alerts_recycler_view));
        assertTrue(alerts.containsAll(List.of("Truck 12 went 71 MPH in a 55 MPH zone", "Truck 12 idled for 12 minutes")));
        // The per-tracker list holds none of Van 7's alerts.
        assertTrue(alerts.stream().noneMatch(t -> t.startsWith("Van 7")));
    }
}
