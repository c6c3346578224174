/*
 * Checks the global filter, its presets, and the date, tracker, service-type and group filters of
 * single tabs, by driving the screens and then comparing what the Alerts, Maintenance and Reports
 * tabs list. Tests open a filter screen, use pick or only from AccountJobsTest to leave one value
 * selected, go back through the back dispatcher, and read the tab's rows with rowTexts. Expected
 * results come from the data the server is seeded with; the date tests also rely on the time zone
 * that JobTest sets for the run.
 */
package ixvatro.presentation.activities;

import static ixvatro.presentation.activities.AccountJobsTest.dialog;
import static ixvatro.presentation.activities.AccountJobsTest.only;
import static ixvatro.presentation.activities.AccountJobsTest.rowTexts;
import static ixvatro.presentation.activities.AccountJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

import org.junit.Test;

/** Global filter jobs through the Alerts, Reports and Maintenance tabs. */
public class FilterJobsTest extends JobTest {

    private Activity alertsTab() throws Exception {
        return openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_alerts, "Alerts");
    }

    /**
     * Reads the titles of all adapter rows, not only those laid out, so the counts include rows
     * that are off screen.
     */
    private static List<String> alerts(Activity tab) {
        return rowTexts(tab.findViewById(R.id.alerts_recycler_view), R.id.alerts_type_title);
    }

    private Activity globalFilter(Activity tab) throws Exception {
        tab.findViewById(R.id.global_filter_button).performClick();
        // Returns the screen the button brings up.
        return phone.settle();
    }

    private void back(Activity activity) throws Exception {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        phone.settle();
    }

    /** Taps a row, then a value on the screen it opens, then goes back. */
    private void pick(Activity activity, String row, String value) throws Exception {
        // Settles after each step; back(activity) then closes the value screen and returns to the
        // list of filters.
        tapRow(activity, row);
        phone.settle();
        only(activity, value);
        back(activity);
    }

    /** The value the global filter shows for one filter. */
    private static String shown(Activity global, String filter) {
        RecyclerView list = global.findViewById(R.id.list);
        List<String> titles = rowTexts(list, R.id.global_row_title);
        List<String> values = rowTexts(list, R.id.global_selected_value_title);
        // Relies on every row that has a title also having a value view, so both lists line up; a
        // filter name that is not listed gives indexOf -1 and get throws.
        return values.get(titles.indexOf(filter));
    }

    private void newPreset(Activity global, String name) throws Exception {
        // Creates the preset through a dialog that asks for its name.
        global.findViewById(R.id.create_preset_button).performClick();
        ((EditText) dialog().findViewById(R.id.editText)).setText(name);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
    }

    @Test
    public void globalFilterNarrowsTheAlertsByGroupAndAlertType() throws Exception {
        Activity tab = alertsTab();
        // manager sees the alerts of North Yard (Truck 12, Van 7) and South Yard (Pickup 3, Reefer 21): 10 of 11
        assertEquals(10, alerts(tab).size());
        Activity global = globalFilter(tab);
        // Each pick leaves one value on for its filter, so both rows report "1 selected".
        pick(global, "Groups", "North Yard");
        pick(global, "Alert Types", "Speeding");
        assertEquals("1 selected", shown(global, "Groups"));
        assertEquals("1 selected", shown(global, "Alert Types"));
        // Going back from the global filter applies it to the tab underneath.
        back(global);
        // speeding in North Yard: only Truck 12's 5002 (Pickup 3's 5008 is South Yard)
        assertEquals(List.of("Speeding 71 MPH"), alerts(tab));
    }

    @Test
    public void newPresetTakesTheNameAndClearEmptiesItsFilters() throws Exception {
        Activity global = globalFilter(alertsTab());
        // No preset is active at the start.
        assertEquals("None", shown(global, "Preset"));
        newPreset(global, "Night shift");
        assertEquals("Night shift", shown(global, "Preset"));
        pick(global, "Trackers", "Van 7");
        assertEquals("1 selected", shown(global, "Trackers"));
        ((Toolbar) global.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_clear_presets, 0);
        phone.settle();
        assertEquals("All", shown(global, "Trackers"));
        assertEquals("Night shift", shown(global, "Preset"));
    }

    @Test
    public void pickingAPresetAppliesItToTheOpenTab() throws Exception {
        Activity tab = alertsTab();
        Activity global = globalFilter(tab);
        newPreset(global, "Speeding only");
        // The pick made after creating the preset changes that preset, so the tab then lists only
        // the two speeding alerts.
        pick(global, "Alert Types", "Speeding");
        back(global);
        assertEquals(List.of("Speeding 71 MPH", "Speeding 66 MPH"), alerts(tab));

        global = globalFilter(tab);
        // Choosing None as the preset brings back all ten alerts.
        pick(global, "Preset", "None");
        assertEquals("None", shown(global, "Preset"));
        back(global);
        assertEquals(10, alerts(tab).size());
    }

    @Test
    public void yesterdayShowsOnlyYesterdaysAlerts() throws Exception {
        Activity tab = alertsTab();
        tab.findViewById(R.id.dateFilterButton).performClick();
        phone.settle();
        // Yesterday is a row on the date filter screen, tapped like any other row.
        tapRow(tab, "Yesterday");
        back(tab);
        // worked out from the seed's times: the manager's alerts dated yesterday, newest first
        long from = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = from + 24 * 3600_000L;
        // Reverse key order gives newest first; if two alerts share a time, only the last
        // description read is kept.
        TreeMap<Long, String> expected = new TreeMap<>(Comparator.reverseOrder());
        for (JsonElement e : AccountJobsTest.store(backend).getAsJsonArray("alerts")) {
            JsonObject a = e.getAsJsonObject();
            long at = a.get("alertDate").getAsLong();
            // Leaves out alerts whose vehicleDriverId is 3005, which the tab is expected not to
            // list.
            if (at >= from && at < to && a.get("vehicleDriverId").getAsLong() != 3005) expected.put(at, a.get("shortDescription").getAsString());
        }
        assertEquals(new ArrayList<>(expected.values()), alerts(tab));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCustomRangeShowsThePickedDaysWestOfUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // a phone west of UTC: the range picker hands back each picked day as its UTC midnight, the evening before there
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            Activity tab = alertsTab();
            tab.findViewById(R.id.dateFilterButton).performClick();
            phone.settle();
            tapRow(tab, "Custom");
            phone.settle();
            // The days are chosen as UTC dates: from is three UTC days ago and to is two days
            // after it.
            LocalDate from = LocalDate.now(ZoneOffset.UTC).minusDays(3);
            LocalDate to = from.plusDays(2);
            // Finds the picker fragment by its tag and sets its selection through the private
            // dateSelector field, as tapping the calendar days would.
            MaterialDatePicker<?> picker = (MaterialDatePicker<?>) ((FragmentActivity) tab).getSupportFragmentManager().findFragmentByTag("Date Range Picker");
            Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
            selector.setAccessible(true);
            ((DateSelector<Pair<Long, Long>>) selector.get(picker)).setSelection(new Pair<>(
                    from.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), to.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            // Confirming hands the selection back to the app.
            picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
            phone.settle();
            DateTimeFormatter day = DateTimeFormatter.ofPattern("MM/dd/yyyy");
            // The label must show the dates as picked, in MM/dd/yyyy form, not the evening before
            // that reading those midnights at UTC-05:00 would give.
            assertTrue(phone.texts().toString(), phone.texts().contains(day.format(from) + " - " + day.format(to)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void trackersServiceTypesAndGroupsOnAlertsMaintenanceAndReports() throws Exception {
        Activity tab = alertsTab();
        tab.findViewById(R.id.trackerFilterButton).performClick();
        phone.settle();
        // Leaves Van 7 as the only tracker picked.
        only(tab, "Van 7");
        back(tab);
        // Van 7's four alerts, in the order the tab lists them.
        assertEquals(List.of("Entered Capitol Park", "Harsh Braking", "Possible Collision", "Driver requested video"), alerts(tab));

        // Opened from the Alerts activity; openTab goes through More when Maintenance is not on
        // the bar.
        Activity maintenance = openTab(tab, R.id.tab_maintenance, "Maintenance");
        maintenance.findViewById(R.id.sortFilterButton).performClick();
        phone.settle();
        only(maintenance, "Tire Rotation");
        back(maintenance);
        // Van 7 has Annual Inspection (7102) and Tire Rotation (7104)
        assertEquals(phone.texts().toString(), 1, phone.texts().stream().filter(t -> t.contains("Tire Rotation")).count());
        assertEquals(0, phone.texts().stream().filter(t -> t.contains("Annual Inspection") || t.contains("Oil Change")).count());

        Activity reports = openTab(maintenance, R.id.tab_reports, "Reports");
        reports.findViewById(R.id.groupFilterButton).performClick();
        phone.settle();
        only(reports, "South Yard");
        back(reports);
        // After picking South Yard alone, the group filter button must hold a shown view whose
        // text is "1".
        assertNotNull(AccountJobsTest.withText(reports.findViewById(R.id.groupFilterButton), "1"));
    }
}
