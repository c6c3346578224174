/*
 * Drives the Geofences tab as a manager, covering the list and visits tabs and a geofence's
 * definition screen with its monitoring and notification lists. It also covers the new and edit
 * screens, where shapes are drawn by map taps, and one visit shown on its own map. Actions go
 * through small helpers: tap and find locate a shown TextView by its exact text, and top picks the
 * frontmost fragment screen. menu fires the first toolbar item, so save and done act on the
 * activity or on that fragment. Results are read back from the backend store with notification and
 * geofence, and from map shapes and toasts.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledThrough;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ixvatro.presentation.activities.JobTest;
import ixvatro.presentation.activities.logged_in_tabs.Screens;
import ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.NewGeofenceActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity.ViewSingleGeofenceActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionActivity;

/**
 * The geofence list and visits, a geofence's definition and notifications, drawing a geofence
 * on the map, one visit on the map; and the rules they rest on. Seed: North Yard Depot (circle, groups [1]),
 * Capitol Park (polygon 38.573-38.579 N, 121.489-121.497 W), Arden Fuel Plaza (landmark).
 */
public class GeofenceJobsTest extends JobTest {

    /**
     * Logs in as the manager and opens the Geofences tab; every test starts here.
     */
    private Activity geofences() throws Exception {
        return openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_geofences, "Geofences");
    }

    @Test
    public void listsGeofencesAndTheVisitsWorkedOutFromThePositions() throws Exception {
        Activity tab = geofences();
        List<String> texts = phone.texts();
        // Group names (Customers, Depots, Fuel) and their geofences share one text list; their
        // order is not checked.
        assertTrue(texts.toString(), texts.containsAll(List.of("Customers", "Capitol Park", "Depots", "North Yard Depot", "Fuel", "Arden Fuel Plaza")));
        TabLayout tabs = tab.findViewById(R.id.tabs);
        // Tab 1 is the visits tab; phone.current() is read again after settle to reach its list.
        tabs.selectTab(tabs.getTabAt(1));
        phone.settle();
        texts = scrolledThrough(phone.current().findViewById(R.id.geofence_visits_recycler_view));
        // newest entry first (name, time inside, entered, exited, tracker, each time with its label): Truck 12 reached
        // Arden Fuel Plaza just now (its trip's third step), Van 7 ended its trip of 3 hours ago in Capitol Park; both still inside
        int arden = texts.indexOf("Arden Fuel Plaza");
        // Each visit takes eight texts: name, time inside with its label, entered with its label,
        // the exited label, the exited value, and the tracker. With Arden Fuel Plaza at index a,
        // a+5 and a+6 are its exit label and value and a+7 is Truck 12. a+8 starts the next entry,
        // Capitol Park.
        assertEquals(texts.toString(), List.of("Exited", "Not Yet Exited", "Truck 12", "Capitol Park"), texts.subList(arden + 5, arden + 9));
        // The second entry spans a+8 to a+15, so its exit label and value sit at a+13 and a+14 and
        // its tracker at a+15.
        assertEquals(List.of("Exited", "Not Yet Exited", "Van 7"), texts.subList(arden + 13, arden + 16));
        // yesterday Truck 12 stood in Capitol Park from its first trip's end (8:12) to its second's first step (11:02)
        scrolledTo(phone.current().findViewById(R.id.geofence_visits_recycler_view), "2h 50m");
        assertTrue(phone.texts().contains("2h 50m"));
    }

    @Test
    public void definitionSetsMonitoringAndNotifications() throws Exception {
        geofences();
        // Tapping a geofence's name opens its definition screen, checked on the next line.
        tap("North Yard Depot");
        assertEquals(GeofenceDefinitionActivity.class, phone.current().getClass());
        phone.current().findViewById(R.id.monitoring_tracker_list_item).performClick();
        phone.settle();
        check("Truck 12");
        // done fires the first toolbar item of the topmost fragment, here the tracker picker,
        // which saves the choice.
        done();
        // the app names monitored trackers by their device number (Truck 12's)
        assertEquals("[\"860100000000001\"]", notification().get("trackers").toString());
        // The seed gave North Yard Depot groups [1]; choosing trackers removes the groups key
        // altogether.
        assertFalse(notification().has("groups"));

        // monitoring a group replaces monitoring the trackers
        phone.current().findViewById(R.id.monitoring_groups_list_item).performClick();
        phone.settle();
        check("South Yard");
        done();
        // South Yard is stored as group id 2.
        assertEquals("[2]", notification().get("groups").toString());
        assertFalse(notification().has("trackers"));

        phone.current().findViewById(R.id.email_notifications_list_item).performClick();
        phone.settle();
        add("ops@fleet.test");
        done();
        // A newly added address goes before the one already listed.
        assertEquals("[\"ops@fleet.test\",\"manager@fleet.test\"]", notification().get("emailAlerts").toString());
    }

    @Test
    public void drawsAPolygonAndACircleByTappingTheMapAndEditsOne() throws Exception {
        geofences();
        newGeofence("Loading Dock", R.id.polygon_radio_button);
        phone.tapMap(new LatLng(38.60, -121.45));
        phone.tapMap(new LatLng(38.60, -121.44));
        phone.tapMap(new LatLng(38.59, -121.44));
        // The map redraws the polygon on each tap, so three taps give three vertices.
        assertEquals(3, phone.map().polygons().get(0).getPoints().size());
        save();
        // Points are stored in tap order, each as latitude and longitude.
        assertEquals("[{\"latitude\":38.6,\"longitude\":-121.45},{\"latitude\":38.6,\"longitude\":-121.44},{\"latitude\":38.59,\"longitude\":-121.44}]",
                geofence("Loading Dock").get("points").toString());

        // a circle: its center, then its radius point 0.01 degrees east, 869 m at 38.6 N = 0.54 mi
        newGeofence("Yard Gate", R.id.circle_radio_button);
        phone.tapMap(new LatLng(38.60, -121.45));
        phone.tapMap(new LatLng(38.60, -121.44));
        save();
        assertEquals("Circle", geofence("Yard Gate").get("type").getAsString());
        // The 1e-6 tolerance means the stored radius is exactly 0.54, not the unrounded distance
        // of about 0.5406 mi.
        assertEquals(0.54, geofence("Yard Gate").get("radius").getAsDouble(), 1e-6);
        // Both rows are scrolled into view before the shown texts are checked.
        scrolledTo(phone.current().findViewById(R.id.geofence_list_recycler_view), "Loading Dock");
        assertTrue(phone.texts().contains("Loading Dock"));
        scrolledTo(phone.current().findViewById(R.id.geofence_list_recycler_view), "Yard Gate");
        assertTrue(phone.texts().contains("Yard Gate"));

        // the definition screen draws it; edited there, the redrawn shape is saved under the new name
        tap("Yard Gate");
        // The map circle is drawn in meters: 0.54 mi × 1609.34 ≈ 869 m, checked to within 1 m.
        assertEquals(0.54 * 1609.34, phone.map().circles().get(0).getRadius(), 1);
        phone.current().findViewById(R.id.edit_geofence_button).performClick();
        phone.settle();
        assertEquals(EditGeofenceActivity.class, phone.current().getClass());
        ((EditText) phone.current().findViewById(R.id.name_edit_text)).setText("Yard Gate West");
        save();
        // Renaming replaces the record: no geofence is left under the old name, and the new one
        // keeps the 0.54 mi radius.
        assertNull(geofence("Yard Gate"));
        assertEquals(0.54, geofence("Yard Gate West").get("radius").getAsDouble(), 1e-6);
        // back on the definition screen, then on the list, the geofence goes by its new name
        assertEquals(GeofenceDefinitionActivity.class, phone.current().getClass());
        assertEquals("Yard Gate West", ((Toolbar) phone.current().findViewById(R.id.toolbar)).getTitle().toString());
        // a second edit starts from the geofence as saved, not as first fetched
        phone.current().findViewById(R.id.edit_geofence_button).performClick();
        phone.settle();
        assertEquals("Yard Gate West", ((EditText) phone.current().findViewById(R.id.name_edit_text)).getText().toString());
        // Two backs leave the edit screen, then the definition screen, returning to the list tab.
        phone.current().onBackPressed();
        phone.settle();
        phone.current().onBackPressed();
        phone.settle();
        assertEquals(GeofenceTabActivity.class, phone.current().getClass());
        List<String> names = scrolledThrough(phone.current().findViewById(R.id.geofence_list_recycler_view));
        // The list must show the new name and no longer the old one.
        assertTrue(names.toString(), names.contains("Yard Gate West") && !names.contains("Yard Gate"));
    }

    @Test
    public void aGroupPickedAfterTurningThePhoneShowsOnTheScreen() throws Exception {
        geofences();
        newGeofence("Yard Gate", R.id.circle_radio_button);
        phone.current().findViewById(R.id.group_currently_selected_button).performClick();
        phone.settle();
        // The group picker is open when the phone turns; turned returns the recreated activity and
        // settle lets it be rebuilt.
        FragmentActivity turned = (FragmentActivity) turned(phone.current());
        phone.settle();
        List<Fragment> shown = turned.getSupportFragmentManager().getFragments();
        ((View) find(shown.get(shown.size() - 1).getView(), "Fuel").getParent()).findViewById(R.id.checkbox_row_detail_option).performClick();
        phone.settle();
        assertEquals("Fuel", ((TextView) turned.findViewById(R.id.group_currently_selected_button)).getText().toString());
    }

    @Test
    public void showsOneVisitOnTheMap() throws Exception {
        Activity tab = geofences();
        TabLayout tabs = tab.findViewById(R.id.tabs);
        tabs.selectTab(tabs.getTabAt(1));
        phone.settle();
        // The row showing the 2h 50m stay is tapped, which opens that visit on its own screen.
        Screens.tap(phone, phone.current().findViewById(R.id.geofence_visits_recycler_view), "2h 50m");
        assertEquals(ViewSingleGeofenceActivity.class, phone.current().getClass());
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("Capitol Park", "Truck 12", "2h 50m")));
        // Capitol Park's four corners in order: north-west, north-east, south-east, south-west.
        // Only the first four points are compared, so the drawn polygon may carry more.
        assertEquals(List.of(new LatLng(38.579, -121.497), new LatLng(38.579, -121.489), new LatLng(38.573, -121.489),
                new LatLng(38.573, -121.497)), phone.map().polygons().get(0).getPoints().subList(0, 4));
    }

    @Test
    public void aGeofenceNeedsANameAndAPolygonThreePoints() throws Exception {
        geofences();
        newGeofence("", R.id.polygon_radio_button);
        phone.tapMap(new LatLng(38.60, -121.45));
        phone.tapMap(new LatLng(38.60, -121.44));
        // With both a missing name and only two points, the name is reported first.
        save();
        assertEquals("Enter a name for the geofence", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.current().findViewById(R.id.name_edit_text)).setText("Half Fence");
        save();
        assertEquals("A polygon needs at least three points.", ShadowToast.getTextOfLatestToast());
        assertEquals(NewGeofenceActivity.class, phone.current().getClass());
        // Both refusals keep the new geofence screen open, and the store still holds only the
        // three seeded geofences.
        assertEquals(3, backend.store().array("geofences").size());
    }

    @Test
    public void notificationsRefuseABadAddressOrNumber() throws Exception {
        geofences();
        tap("North Yard Depot");
        phone.current().findViewById(R.id.email_notifications_list_item).performClick();
        phone.settle();
        // A refused entry raises a toast and is not added, so done below saves the list unchanged.
        add("ops@");
        assertEquals("Not a valid email address", ShadowToast.getTextOfLatestToast());
        done();
        assertEquals("[\"manager@fleet.test\"]", notification().get("emailAlerts").toString());
        // a top-level domain of more than four letters is a valid one
        phone.current().findViewById(R.id.email_notifications_list_item).performClick();
        phone.settle();
        add("ops@fleet.company");
        done();
        assertEquals("[\"ops@fleet.company\",\"manager@fleet.test\"]", notification().get("emailAlerts").toString());

        phone.current().findViewById(R.id.text_message_notifications_list_item).performClick();
        phone.settle();
        // A number too short is refused; the formatted number that follows is stored as bare
        // digits.
        add("555-12");
        assertEquals("Not a valid phone number", ShadowToast.getTextOfLatestToast());
        add("(916) 555-0100");
        done();
        assertEquals("[\"9165550100\"]", notification().get("textAlerts").toString());
    }

    @Test
    public void deleteRemovesTheGeofence() throws Exception {
        geofences();
        tap("Capitol Park");
        // On the definition screen the first toolbar item deletes the geofence and returns to the
        // list tab.
        menu(phone.current().getWindow().getDecorView());
        assertEquals(GeofenceTabActivity.class, phone.current().getClass());
        assertNull(geofence("Capitol Park"));
        // the list is fetched again (the visits tab keeps the visits made while it stood)
        View list = phone.current().findViewById(R.id.geofence_list_recycler_view);
        // find returns null for a missing text, so absence is asserted directly and presence by a
        // non-null result.
        assertNull(find(list, "Capitol Park"));
        assertTrue(find(list, "North Yard Depot") != null);
    }

    // ---- the screens as a user works them ----

    /** Taps the shown view with this text (its clickable row). */
    private void tap(String text) throws Exception {
        // The search starts at the current activity's whole window, so dialogs in other windows
        // are not searched.
        View view = find(phone.current().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in " + phone.texts());
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        phone.settle();
    }

    /**
     * Depth-first search that skips views not shown, so screens hidden underneath never match.
     * Children are tried from last to first, so of two matches the one added later wins.
     * contentEquals compares the CharSequence without converting it to a String.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Ticks the row of a multi-selection list that shows this text. */
    private void check(String text) throws Exception {
        ((View) find(top(), text).getParent()).findViewById(R.id.checkbox_row_detail_option).performClick();
        phone.settle();
    }

    /** Opens the new geofence screen from the list, names the geofence and picks its shape. */
    private void newGeofence(String name, int shape) throws Exception {
        phone.current().findViewById(R.id.new_geofence_button).performClick();
        phone.settle();
        assertEquals(NewGeofenceActivity.class, phone.current().getClass());
        ((EditText) phone.current().findViewById(R.id.name_edit_text)).setText(name);
        // The shape is chosen by clicking its radio button; no settle follows, so the map taps
        // come next.
        phone.current().findViewById(shape).performClick();
    }

    /** The screen on top: the last fragment added over the activity, else the activity's own view. */
    private View top() {
        // Only a fragment whose view has a toolbar counts, so a fragment without a toolbar is
        // passed over. With no such fragment, the activity's window is used.
        List<Fragment> shown = ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).getView() != null && shown.get(i).getView().findViewById(R.id.toolbar) != null) return shown.get(i).getView();
        }
        return phone.current().getWindow().getDecorView();
    }

    private void menu(View screen) throws Exception {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Runs the first item of the toolbar's menu, which is Save, Done or Delete depending on
        // the screen.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        phone.settle();
    }

    private void done() throws Exception {
        menu(top());
    }

    private void save() throws Exception {
        // Uses the activity's window rather than top, so the first toolbar found there is the one
        // acted on.
        menu(phone.current().getWindow().getDecorView());
    }

    private void add(String entry) throws Exception {
        // Types into the frontmost screen's entry field and taps Add; a refused entry leaves a
        // toast.
        View screen = top();
        ((EditText) screen.findViewById(R.id.new_option_edit_text)).setText(entry);
        screen.findViewById(R.id.add_button).performClick();
        phone.settle();
    }

    private JsonObject notification() {
        for (JsonElement n : backend.store().array("geofenceNotifications")) {
            // Only this one geofence's notification record is read; the tests edit it through
            // North Yard Depot.
            if ("9a1f0c1e-0001-4a5b-8c01-000000008001".equals(n.getAsJsonObject().get("geofenceUUID").getAsString())) return n.getAsJsonObject();
        }
        // Returns null when no record has that UUID.
        return null;
    }

    /**
     * First geofence with exactly this name, or null when none has it; the rename and delete
     * checks rely on that null.
     */
    private JsonObject geofence(String name) {
        for (JsonElement g : backend.store().array("geofences")) {
            if (name.equals(g.getAsJsonObject().get("name").getAsString())) return g.getAsJsonObject();
        }
        return null;
    }
}
