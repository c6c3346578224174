/*
 * Exercises the Alerts tab after a manager login: paging of the alert list and where paging ends,
 * one alert's screen with its map marker and video, a clip that has expired, and filtering by
 * alert type. Tests that need more data add alerts to the backend's store before the tab is
 * opened. Each added alert is a deep copy of the first seeded alert, so only its id, date and text
 * differ. Rows are read by their type title through AccountJobsTest helpers.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts;

import static ixvatro.presentation.activities.AccountJobsTest.only;
import static ixvatro.presentation.activities.AccountJobsTest.rowTexts;
import static ixvatro.presentation.activities.AccountJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ixvatro.domain.model.date.DateFilterDomain;
import ixvatro.presentation.activities.AccountJobsTest;
import ixvatro.presentation.activities.JobTest;
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity;

/** Alerts jobs: the paged list, one alert with its video, alert types. */
public class AlertsJobsTest extends JobTest {

    /**
     * Each call logs in again, so any store changes must be made before calling it.
     */
    private Activity alertsTab() throws Exception {
        return openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_alerts, "Alerts");
    }

    private static List<String> alerts(Activity tab) {
        // Returns the text of each row's alerts_type_title view, in row order.
        return rowTexts(tab.findViewById(R.id.alerts_recycler_view), R.id.alerts_type_title);
    }

    @Test
    public void alertsListLoadsTheNextPageAtTheEnd() throws Exception {
        // 15 more alerts of Truck 12, one a day from 5 days ago: 25 visible, more than a page of 20
        JsonArray seeded = AccountJobsTest.store(backend).getAsJsonArray("alerts");
        // Five days is 5 × 86,400,000 ms. Each copy is one hour (3,600,000 ms) older than the one
        // before, so the copies run from 5 days ago back to 14 hours earlier. Stop 14, the oldest,
        // ends up as the last row.
        long start = System.currentTimeMillis() - 5 * 86_400_000L;
        for (int i = 0; i < 15; i++) {
            // deepCopy keeps the copy from sharing nested objects with the seeded alert, so
            // setting fields on one never changes the other.
            JsonObject a = seeded.get(0).getAsJsonObject().deepCopy();
            a.addProperty("alertId", 5100 + i);
            a.addProperty("alertDate", start - i * 3_600_000L);
            a.addProperty("shortDescription", "Stop " + i);
            seeded.add(a);
        }
        Activity tab = alertsTab();
        // Before any scrolling, only the first page of 20 is shown.
        assertEquals(20, alerts(tab).size());
        RecyclerView list = tab.findViewById(R.id.alerts_recycler_view);
        // Scrolling far past the end reaches the last row, which loads the next page. The set-size
        // check then shows that the second page added five rows without repeating any.
        list.scrollBy(0, 100_000);
        phone.settle();
        List<String> all = alerts(tab);
        assertEquals(25, all.size());
        assertEquals(25, new HashSet<>(all).size());
        assertEquals("Stop 14", all.get(24));
    }

    @Test
    public void aFullPageEndingAtTheRangeStartIsTheLastPage() throws Exception {
        // 10 more alerts of Truck 12, hourly from the start of the 30 days shown: 20 visible, the oldest at that start,
        // so the next page's range ends before it starts, which the server answers with 422 (no more alerts)
        JsonArray seeded = AccountJobsTest.store(backend).getAsJsonArray("alerts");
        // The copies start exactly at the start of the 30-day range and go up one hour each, so
        // the oldest visible alert sits on that start.
        long start = DateFilterDomain.LAST_30_DAYS.getStartDateMillis();
        for (int i = 0; i < 10; i++) {
            JsonObject a = seeded.get(0).getAsJsonObject().deepCopy();
            a.addProperty("alertId", 5200 + i);
            a.addProperty("alertDate", start + i * 3_600_000L);
            seeded.add(a);
        }
        Activity tab = alertsTab();
        RecyclerView list = tab.findViewById(R.id.alerts_recycler_view);
        list.scrollBy(0, 100_000);
        phone.settle();
        // Still 20 rows after scrolling, so no further page was added.
        assertEquals(20, alerts(tab).size());
        // No row shows a retry button, so the answer that ends paging is not treated as a failed
        // load.
        assertEquals(List.of(), rowTexts(list, R.id.retry_button));
    }

    @Test
    public void oneAlertShowsItsDetailAndPlaysItsVideo() throws Exception {
        Activity tab = alertsTab();
        tapRow(tab, "Harsh Braking");
        Activity detail = phone.settle();
        assertEquals(SingleAlertMapActivity.class, detail.getClass());
        // The failure message lists everything the screen shows.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("Harsh Braking", "Van 7 braked hard", "Van 7")));
        // its marker on the map, at the place seed.json gives alert 5004
        List<Marker> markers = phone.map().markers();
        assertEquals(1, markers.size());
        // Exactly one marker is drawn, at the alert's stored coordinates.
        assertEquals(new LatLng(38.60017, -121.45333), markers.get(0).getPosition());

        detail.findViewById(R.id.inside_play_button).performClick();
        // The clip is not played inside the app: the tap starts an ACTION_VIEW intent for the
        // clip's URL on the test server. Robolectric records that intent instead of launching it.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(url + "/files/clip-6001-inside.mp4", play.getDataString());
    }

    @Test
    public void anAlertWhoseClipExpiredStopsLoadingItsCameras() throws Exception {
        // Possible Collision's clip m-6002 expired yesterday: the media details answer 404
        for (JsonElement e : AccountJobsTest.store(backend).getAsJsonArray("media")) {
            JsonObject clip = e.getAsJsonObject();
            // Expiry is set one day (86,400,000 ms) before now, in milliseconds.
            if (clip.get("mediaId").getAsString().equals("m-6002")) clip.addProperty("expirationDateTime", System.currentTimeMillis() - 86_400_000L);
        }
        tapRow(alertsTab(), "Possible Collision");
        Activity detail = phone.settle();
        assertEquals(SingleAlertMapActivity.class, detail.getClass());
        // Both camera spinners end up hidden, so loading stops rather than running on once the
        // media details fail.
        assertEquals(View.GONE, detail.findViewById(R.id.camera_inside_progress).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.camera_outside_progress).getVisibility());
    }

    @Test
    public void pickedAlertTypesFilterTheList() throws Exception {
        Activity tab = alertsTab();
        // The filter button opens the type picker on the same activity, so its rows are reached
        // through tab.
        tab.findViewById(R.id.alertFilterButton).performClick();
        phone.settle();
        only(tab, "Harsh Braking");
        tapRow(tab, "Idling");
        ((ComponentActivity) tab).getOnBackPressedDispatcher().onBackPressed();
        phone.settle();
        // Once back closes the picker, exactly two rows remain, one for each picked type.
        assertEquals(List.of("Harsh Braking", "Idling 12 min"), alerts(tab));
    }
}
