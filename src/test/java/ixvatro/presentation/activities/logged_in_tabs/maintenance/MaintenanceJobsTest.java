/*
 * Drives the Maintenance tab as the manager: it checks the seeded reminders, filters them by
 * service type, and completes one reminder of each kind (mileage, engine hours, usage hours,
 * time). maintenance() logs in and waits until reminder rows exist. Every later check reads either
 * a row of the reminder list or the JSON the backend stored, found through stored(). assertDue
 * polls because the list reloads after a filter or a completion, so a read right after a tap could
 * still see the old row. The completion test runs its four reminders one after another on the same
 * screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.row;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.rows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.settleUntil;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.shows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.text;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.texts;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ixvatro.presentation.activities.JobTest;

/** Maintenance jobs from the Maintenance tab, against the backend stand-in. */
public class MaintenanceJobsTest extends JobTest {

    private RecyclerView reminders(Activity tab) {
        // Looked up on each call, so a check always reads the list as it stands after a reload.
        return tab.findViewById(R.id.maintenance_reminder_recycler_view);
    }

    /** Logs in as the manager and opens the Maintenance tab, once the reminders have loaded. */
    private Activity maintenance() throws Exception {
        logIn("u:manager@fleet.test", "manager123");
        // The wait for the bottom navigation view means the logged-in screen is up before the
        // Maintenance tab is opened from it.
        Activity tab = openTab(settleUntil(phone, () -> phone.current().findViewById(R.id.nav_view) != null), R.id.tab_maintenance, "Maintenance");
        // Returns only once the list has at least one row, so a test never asserts on a list that
        // is still empty from loading.
        return settleUntil(phone, () -> reminders(tab).getChildCount() > 0);
    }

    /** The row of a tracker's service shows this due text (waiting while the list reloads). */
    private void assertDue(Activity tab, String tracker, String service, String expected) throws Exception {
        // Polls until the row's due text matches, scrolling the list to the tracker and service
        // row on each try.
        settleUntil(phone, () -> expected.equals(text(scrolledTo(reminders(tab), tracker, service), R.id.due_time)));
        // Reads the row again after the wait, so a mismatch reports the due text actually shown.
        assertEquals(expected, text(scrolledTo(reminders(tab), tracker, service), R.id.due_time));
    }

    /**
     * Scans the stored table in order and returns the first entry whose key field equals the id,
     * or null when none does; a chained get then throws NullPointerException.
     */
    private JsonObject stored(String table, String key, long id) {
        for (int i = 0; i < backend.store().array(table).size(); i++) {
            JsonObject o = backend.store().array(table).get(i).getAsJsonObject();
            if (o.get(key).getAsLong() == id) return o;
        }
        return null;
    }

    /** Taps the completion date, typing the day in the picker's text field. */
    private void pickCompletionDate(Activity tab, int daysFromToday) {
        // Opens the date picker dialog, which the next line fetches as the latest dialog.
        tab.findViewById(R.id.completion_date_list_item).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Switches the picker from its calendar to its text field, and the idle lets that switch
        // finish before the field is looked up.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The day is computed and formatted in UTC, so the typed date does not shift by a day with
        // the test machine's time zone; for example -2 is the day before yesterday.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Locale.US fixes the digits and the month/day/year order the picker's text field parses.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        TextInputLayout field = picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        field.getEditText().setText(format.format(day.getTime()));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sets the completion date on the form, and the idle runs the resulting updates
        // before the caller taps complete.
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remindersListAndServiceTypeFilter() throws Exception {
        Activity tab = maintenance();
        // the manager sees fleets 1 and 2: all five seeded reminders
        assertEquals(rows(reminders(tab)).toString(), 5, reminders(tab).getAdapter().getItemCount());
        // 7102: last service 350 days ago, every 365 days: 15 days less the seconds since the seed
        assertDue(tab, "Van 7", "Annual Inspection", "14 days to go");
        // 7103: 800 + 250 - (990 + 1 h of ignition on: 23 min of trip 1, 40 min of trip 2)
        assertDue(tab, "Pickup 3", "Hydraulic Service", "59 hours to go");
        // 7105: 120 + 500 - (410 + 24 min moving, rounded to 0 h)
        assertDue(tab, "Reefer 21", "Hydraulic Service", "210 hours to go");

        // Opens the sort and filter screen.
        tab.findViewById(R.id.sortFilterButton).performClick();
        phone.settle();
        // The all switch is toggled first, then only the Hydraulic Service type is ticked.
        tab.findViewById(R.id.allSwitch).performClick();
        phone.settle();
        RecyclerView types = tab.findViewById(R.id.recyclerView);
        row(types, "Hydraulic Service").findViewById(R.id.checkbox_row_detail_option).performClick();
        // Going back leaves the filter screen, and the list reloads with the filter applied.
        tab.onBackPressed();
        settleUntil(phone, () -> reminders(tab).getChildCount() == 2);

        assertEquals(rows(reminders(tab)).toString(), 2, reminders(tab).getAdapter().getItemCount());
        assertTrue(row(reminders(tab), "Pickup 3", "Hydraulic Service") != null && row(reminders(tab), "Reefer 21") != null);
        // The filter button's texts include "1" while one service type is chosen.
        assertTrue(texts(tab.findViewById(R.id.sortFilterButton)).contains("1"));
    }

    @Test
    public void completeAReminderOfEachKind() throws Exception {
        Activity tab = maintenance();

        // mileage (7104, Van 7): typed odometer and next service survive picking the date
        scrolledTo(reminders(tab), "Van 7", "Tire Rotation").performClick();
        phone.settle();
        type(tab, R.id.current_odometer_edit_text, "90000");
        type(tab, R.id.next_service_mileage_edit_text, "97500");
        // A completion date three days ahead makes the completion fail with a server error.
        pickCompletionDate(tab, 3);
        tab.findViewById(R.id.complete_button).performClick();
        assertTrue(shows(phone, "Server error. Please try again later."));
        phone.settle();
        // After the failed try the stored reminder still has 86000 as its last-service miles.
        assertEquals(86000, stored("reminders", "reminderId", 7104).get("lastServiceMiles").getAsLong());
        pickCompletionDate(tab, -2);
        tab.findViewById(R.id.complete_button).performClick();
        assertTrue(shows(phone, "Successfully Completed Reminder"));
        phone.settle();
        // Completing with 90000 typed stores it as the odometer start of the tracker entry with
        // driverId 3002.
        assertEquals(90000, stored("trackers", "driverId", 3002).get("odometerStart").getAsLong());
        // Worked: 97500 typed as the next service less 90000 on the odometer is a 7500 interval.
        assertEquals(7500, stored("reminders", "reminderId", 7104).get("serviceInterval").getAsLong());
        assertDue(tab, "Van 7", "Tire Rotation", "7500 miles to go");

        // engine hours (7103, Pickup 3): 1500 now, next at 1600
        scrolledTo(reminders(tab), "Pickup 3", "Hydraulic Service").performClick();
        phone.settle();
        type(tab, R.id.current_engine_hours_edit_text, "1500");
        type(tab, R.id.next_engine_hours_edit_text, "1600");
        tab.findViewById(R.id.complete_button).performClick();
        assertTrue(shows(phone, "Successfully Completed Reminder"));
        // Worked: 1600 next less 1500 now leaves 100 hours.
        assertEquals(1500, stored("reminders", "reminderId", 7103).get("lastServiceEngineHours").getAsLong());
        assertDue(tab, "Pickup 3", "Hydraulic Service", "100 hours to go");

        // usage hours (7105, Reefer 21): 410 h now, next at 1000
        scrolledTo(reminders(tab), "Reefer 21", "Hydraulic Service").performClick();
        phone.settle();
        // The usage hours are shown, not typed: 410.
        assertEquals("410", text(tab, R.id.estimated_usage_hours_text_view));
        type(tab, R.id.next_service_usage_hours_edit_text, "1000");
        tab.findViewById(R.id.complete_button).performClick();
        assertTrue(shows(phone, "Successfully Completed Reminder"));
        // Worked: 1000 next less 410 now is a 590 interval.
        assertEquals(590, stored("reminders", "reminderId", 7105).get("serviceInterval").getAsLong());
        assertDue(tab, "Reefer 21", "Hydraulic Service", "590 hours to go");

        // time (7102, Van 7): done today, so the 365 days start again
        scrolledTo(reminders(tab), "Van 7", "Annual Inspection").performClick();
        phone.settle();
        type(tab, R.id.cost_edit_text, "120");
        tab.findViewById(R.id.complete_button).performClick();
        assertTrue(shows(phone, "Successfully Completed Reminder"));
        // The typed cost is stored on the completed-service entry of reminder 7102 as 120.0.
        assertEquals(120.0, stored("completedServices", "reminderId", 7102).get("cost").getAsDouble(), 0);
        // Worked: 365 days start today, less the seconds already passed, so the whole days left
        // read 364.
        assertDue(tab, "Van 7", "Annual Inspection", "364 days to go");
    }
}
