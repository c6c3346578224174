/*
 * Runs the Map tab features that depend on device services: place search with its closest-trackers
 * list, centring on the phone's location, and the in-app update prompt. Each test logs in as the
 * manager. A test either waits for map markers first, or starts from state the phone and update
 * manager were given before login. Screens are driven through the views that the place search and
 * the dialogs create. Checks read the map camera, the log, the dialog rows or the update manager's
 * state.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixvatro.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ixvatro.host.ShadowAppUpdateManagerFactory;
import ixvatro.presentation.activities.JobTest;

/** The Map tab jobs that rest on the device's services: address search, my location, the in-app update prompt. */
public class DeviceServicesJobsTest extends JobTest {

    /**
     * The manager sees trackers 3001-3004 (fleets 1, 2), at their seeded positions now: Truck 12 at
     * 38.592,-121.418 (its trip started now-6m, 2 min a step: 4th point), Van 7 and Reefer 21 at 38.576,-121.493,
     * Pickup 3 at 38.526,-121.458. From 7200 South Yard Way (38.519,-121.462), by Location.distanceBetween, in
     * miles cut to one decimal: 0.5, 4.2, 4.2, 5.5.
     */
    @Test
    public void searchingAnAddressMovesTheCameraAndListsTheClosestTrackers() throws Exception {
        // The trackers must be on the map before searching; otherwise the closest list could be
        // computed without them.
        Activity map = managerSeesTheTrackers();
        CameraPosition before = phone.map().camera();
        // A query with no result leaves the map tab showing, leaves the camera where it was, and
        // logs the miss under the onActivityResult tag.
        search(map, "1 Nowhere Lane");
        assertEquals(MapTabActivity.class, phone.current().getClass());
        assertEquals(before, phone.map().camera());
        assertTrue(ShadowLog.getLogsForTag("onActivityResult").stream().anyMatch(log -> log.msg.equals("No results for 1 Nowhere Lane")));

        // The query is typed in lower case, and the result row shows the place's formatted
        // address.
        ListView found = search(map, "7200 south yard way");
        assertEquals("7200 South Yard Way, Sacramento, CA 95823, USA", ((TextView) found.getAdapter().getView(0, null, found)).getText().toString());
        // Clicking the first result returns to the map, which zooms to level 12 on the place and
        // shows the closest-trackers dialog.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        phone.settle();
        assertEquals(new CameraPosition(new LatLng(38.519, -121.462), 12, 0, 0), phone.map().camera());
        RecyclerView closest = ShadowDialog.getLatestDialog().findViewById(R.id.closest_trackers_recyclerview);
        List<String> rows = new ArrayList<>();
        // Only the rows laid out as children are read; here all four trackers fit.
        for (int i = 0; i < closest.getChildCount(); i++) {
            View row = closest.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.vehicle_name_tv)).getText() + " " + ((TextView) row.findViewById(R.id.tracker_distance_tv)).getText());
        }
        // Rows run from nearest to farthest, each tracker name followed by its distance with the
        // "mi" unit.
        assertEquals("[Pickup 3 0.5 mi, Van 7 4.2 mi, Reefer 21 4.2 mi, Truck 12 5.5 mi]", rows.toString());
    }

    /** The manager logs in and waits, as a user does, until the map shows the trackers (and its first view). */
    private Activity managerSeesTheTrackers() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        // Settles at most ten times and stops as soon as a marker exists; it never fails if none
        // appears.
        for (int i = 0; i < 10 && phone.map().markers().isEmpty(); i++) phone.settle();
        return map;
    }

    /** Taps search on the map, types the text in the place search and searches; the list of places found. */
    private ListView search(Activity map, String text) throws Exception {
        map.findViewById(R.id.floating_menu_search_button).performClick();
        // Tapping search opens the place search screen, which settle returns as the current
        // activity.
        Activity search = phone.settle();
        assertEquals(AutocompleteActivity.class, search.getClass());
        // The place search screen's views are reached by position under its content root: the
        // query field first, the result list third.
        ViewGroup root = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        EditText query = (EditText) root.getChildAt(0);
        query.setText(text);
        // Sends the keyboard's search action, which starts the search just as pressing search on
        // the keyboard would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.settle();
        return (ListView) root.getChildAt(2);
    }

    /** My location: the map centres on the phone's GPS fix, moved to Cal Expo (38.5956,-121.4352). */
    @Test
    public void myLocationCentresTheMapOnThePhone() throws Exception {
        Activity map = managerSeesTheTrackers();
        // Moves the phone's GPS fix before the tap, so the map centres there at zoom 15.
        phone.moveTo(38.5956, -121.4352);
        map.findViewById(R.id.floating_menu_my_location_button).performClick();
        phone.settle();
        assertEquals(new CameraPosition(new LatLng(38.5956, -121.4352), 15, 0, 0), phone.map().camera());
    }

    /** My location with the location permission refused at the system's prompt: the app's own message. */
    @Test
    public void myLocationWithThePermissionRefusedShowsTheAppsMessage() throws Exception {
        // Set before login so that the system permission prompt refuses.
        phone.denyPermissions = true;
        Activity map = logIn("u:manager@fleet.test", "manager123");
        map.findViewById(R.id.floating_menu_my_location_button).performClick();
        phone.settle();
        List<String> texts = phone.texts();
        // Only the texts after the "[dialog]" marker are compared: the dialog's title, message and
        // button.
        assertEquals("[Location Permission Not Granted, Go to app settings to enable the location of this device., OK]",
                texts.subList(texts.indexOf("[dialog]") + 1, texts.size()).toString());
    }

    /** The Play Store offers an update of priority 2 (no prompt), then 4 (the immediate flow). */
    @Test
    public void updatePromptStartsTheImmediateFlowOnlyForPriorityFourAndUp() throws Exception {
        FakeAppUpdateManager playStore = ShadowAppUpdateManagerFactory.playStore();
        // An update with priority 2 is on offer at login.
        playStore.setUpdateAvailable(2);
        playStore.setUpdatePriority(2);
        Activity map = logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, map.getClass());
        // Priority 2 shows no immediate update flow.
        assertFalse(playStore.isImmediateFlowVisible());

        // Raising the priority to 4 only takes effect when the map tab is opened again, so the
        // test leaves for the second tab and comes back.
        playStore.setUpdatePriority(4);
        BottomNavigationView bar = map.findViewById(R.id.nav_view);
        Activity other = openTab(map, bar.getMenu().getItem(1).getItemId(), null);
        assertEquals(MapTabActivity.class, openTab(other, R.id.tab_map, "Map").getClass());
        // On returning to the map, priority 4 starts the immediate flow.
        assertTrue(playStore.isImmediateFlowVisible());
    }
}
