package ixvatro.presentation.activities.logged_in_tabs.reports;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.find;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.tap;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.ixvatro.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ixvatro.presentation.activities.JobTest;

/**
 * Fleet reports, one report across all trackers, a tracker's trip reports, the driver's report
 * card. Figures from seed.json (manager: fleets 1 and 2, vehicles Truck 12 = 3001, Van 7 = 3002, Pickup 3 =
 * 3003, asset Reefer 21 = 3004), trip miles by the haversine of each trip's path:
 * Truck 12: 3.735 + 4.489 + 3.253 + 2.534 (the trip begun 6 minutes ago, 3 steps so far) = 14.0 mi;
 * Van 7: 4.279 + 4.279 + 3.735 = 12.3 mi; Pickup 3: 3.253 + 2.723 = 6.0 mi.
 */
public class ReportsJobsTest extends JobTest {

    private Activity reports() throws Exception {
        return openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_reports, "Reports");
    }

    @Test
    public void fleetReportsSumEveryFleetOfTheManager() throws Exception {
        Activity reports = reports();
        RecyclerView list = reports.findViewById(R.id.all_reports_recycler);
        assertEquals(5, list.getAdapter().getItemCount());
        List<String> texts = expandEach(list);
        // miles: the trackers' miles as their rows show them, 14 + 12.3 + 6, in the headline and as Total Miles
        assertTrue(texts.toString(), texts.contains("32.3 Miles"));
        assertEquals("Total Miles", texts.get(texts.indexOf("32.3") - 1));
        // drive time: Truck 12 3 trips x 12 min + 6; Van 7 3 x 12; Pickup 3 18 + 15 (40 min, 25 idling)
        assertTrue(texts.contains("1h 51m"));
        // safety, both fleets: 2 speeding (-5 each), 1 harsh braking, 1 rapid acceleration (-4 each) = 82, B
        assertTrue(texts.contains("B Grade"));
        assertTrue(texts.contains("82%"));
        // stops: after each finished trip, Truck 12 3, Van 7 3, Pickup 3 1 (its last trip still going)
        assertTrue(texts.contains("7 Stops"));
        // idling: one idle alert; idle minutes 5+2+12, 8+15+3, 4+25 = 74 = 1h 14m over 8 idle stretches: 9m
        assertTrue(texts.contains("1 Alerts"));
        assertTrue(texts.contains("1h 14m"));
        assertTrue(texts.contains("9m"));

        // usage hours, the asset's one trip: 6 steps of 4 minutes moving = 24m
        assertTrue(texts.toString(), texts.contains("24m Hours"));
    }

    @Test
    public void allTrackersListsEachTrackersFigures() throws Exception {
        Activity reports = reports();
        expand(reports.findViewById(R.id.all_reports_recycler), 0);
        tap(phone, reports.findViewById(R.id.all_reports_recycler), "All Trackers");
        List<Fragment> shown = ((FragmentActivity) phone.current()).getSupportFragmentManager().getFragments();
        RecyclerView list = shown.get(shown.size() - 1).requireView().findViewById(R.id.all_reports_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> truck = texts(scrolledTo(list, "Truck 12"));
        assertTrue(truck.toString(), truck.contains("14") && truck.contains("42m"));
        List<String> van = texts(scrolledTo(list, "Van 7"));
        assertTrue(van.toString(), van.contains("12.3") && van.contains("36m"));
    }

    @Test
    public void tripReportListsTheTrackersTripsAndDrawsOneOnTheMap() throws Exception {
        Activity reports = reports();
        expand(reports.findViewById(R.id.all_reports_recycler), 0);
        tap(phone, reports.findViewById(R.id.all_reports_recycler), "Truck 12");
        RecyclerView trips = phone.current().findViewById(R.id.trip_report_listview);
        assertEquals(4, trips.getAdapter().getItemCount());
        // newest first: the trip under way, then the one of 4 hours ago (12 minutes idling at its end)
        List<String> under = texts(scrolledTo(trips, "Trip 1 of 4"));
        assertTrue(under.toString(), under.contains("In Progress") && under.contains("2.5 mi"));
        List<String> second = texts(scrolledTo(trips, "Trip 2 of 4"));
        assertTrue(second.toString(), second.contains("3.3 mi"));
        assertEquals("12m", second.get(second.indexOf("Idle Time") + 1));
        // Authorized: yesterday's trip of 8:00 AM, begun from 6:00 to 20:00, shows the OK mark
        assertEquals(R.drawable.ok, authorizedMark(scrolledTo(trips, "Trip 4 of 4")));

        // the newest trip is drawn: its path so far, from where the trip before ended
        List<Polyline> lines = phone.map().polylines();
        assertEquals(1, lines.size());
        List<LatLng> path = lines.get(0).getPoints();
        assertEquals(new LatLng(38.556, -121.427), path.get(0));
        assertEquals(new LatLng(38.592, -121.418), path.get(path.size() - 1));
    }

    @Test
    public void safetyTripReportScoresEachTripFromItsEvents() throws Exception {
        Activity reports = reports();
        RecyclerView list = reports.findViewById(R.id.all_reports_recycler);
        expand(list, 1);
        View truck = find(list.findViewHolderForAdapterPosition(1).itemView, "Truck 12");
        while (!truck.hasOnClickListeners()) truck = (View) truck.getParent();
        truck.performClick();
        phone.settle();
        RecyclerView trips = phone.current().findViewById(R.id.trip_report_listview);
        assertEquals(4, trips.getAdapter().getItemCount());
        // the trip of 4 hours ago had the speeding alert: 100 - 5; the trip under way none
        List<String> second = texts(scrolledTo(trips, "Trip 2 of 4"));
        assertTrue(second.toString(), second.contains("95% (A)"));
        assertTrue(texts(scrolledTo(trips, "Trip 1 of 4")).contains("100% (A)"));
    }

    @Test
    public void usageHoursReportSaysSoWhenItCannotBeLoaded() throws Exception {
        Activity reports = reports();
        expand(reports.findViewById(R.id.all_reports_recycler), 4);
        // the server goes away before the asset's usage hours are asked for: the screen says there is nothing to show
        backend.stop();
        tap(phone, reports.findViewById(R.id.all_reports_recycler), "Reefer 21");
        assertEquals("No data found for the selected date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driverSeesTheMonthsReportCard() throws Exception {
        Activity card = openTab(logIn("u:driver@fleet.test", "driver123"), R.id.tab_report_card, "Report Card");
        List<String> texts = phone.texts();
        // Truck 12 (Dana's): one speeding alert this month, 95 = A; miles 14.0, or on the 1st only today's 5.8
        assertTrue(texts.toString(), texts.contains("A"));
        assertTrue(texts.contains(LocalDate.now().getDayOfMonth() > 1 ? "14" : "6"));
    }

    /** The mark a trip row shows under "Authorized": the drawable the row was given. */
    private static int authorizedMark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.fifth_detail_title_value)).getDrawable()).getCreatedFromResId();
    }

    /** Opens the report at a position of the list (the button under its chart) and scrolls it to the top, as a user does. */
    private void expand(RecyclerView list, int position) throws Exception {
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        rows.scrollToPositionWithOffset(position, 0);
        phone.settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.collapse_expand_button).performClick();
        rows.scrollToPositionWithOffset(position, 0);
        phone.settle();
    }

    /** The texts the screen shows as each report of the list is opened in turn. */
    private List<String> expandEach(RecyclerView list) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            expand(list, i);
            texts.addAll(phone.texts());
        }
        return texts;
    }
}
