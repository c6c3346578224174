/*
 * Drives the Dispatch tab end to end as a manager and as a driver, reading the backend store to
 * check that each tap changed the work order it should. Each test logs in through dispatchAs,
 * works the screens with tap, menu and allJobs, and then compares the visible rows and buttons
 * with the order's JSON from order and status. The screen calls are asynchronous, so every step
 * that depends on a server reply either settles the phone or uses settleUntil on a condition
 * before it asserts. Order ids 6501 to 6503, their statuses and driverId 2003 come from the seeded
 * store that the JobTest base class shares.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.rowAt;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.rows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledThrough;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.settleUntil;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.shows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.text;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import ixvatro.presentation.activities.JobTest;

/** Dispatch jobs from the Dispatch tab, against the backend stand-in. */
public class DispatchJobsTest extends JobTest {

    /**
     * Always looks the list up afresh, because the tab's screens replace one another and an
     * earlier reference could point at a detached view.
     */
    private RecyclerView jobs(Activity tab) {
        return tab.findViewById(R.id.jobs_recyclerview);
    }

    /**
     * Walks the workOrders array linearly and asks the store again on every call, so each lookup
     * sees what the backend holds at that moment; it returns null for an unknown id.
     */
    private JsonObject order(long id) {
        for (int i = 0; i < backend.store().array("workOrders").size(); i++) {
            JsonObject o = backend.store().array("workOrders").get(i).getAsJsonObject();
            if (o.get("workOrderId").getAsLong() == id) return o;
        }
        return null;
    }

    /**
     * The second tab lists every order; waiting for more than one child row keeps the assertions
     * that follow from reading a half-filled list.
     */
    private void allJobs(Activity tab) throws Exception {
        TabLayout tabs = tab.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        settleUntil(phone, () -> jobs(tab).getChildCount() > 1);
    }

    /**
     * Only for clicks whose effect must be finished before the next step, since it settles right
     * after the click.
     */
    private void tap(Activity tab, int id) throws Exception {
        tab.findViewById(id).performClick();
        phone.settle();
    }

    /**
     * Fires the menu item directly, with flags 0, and does not settle: callers settle or wait
     * themselves, or check for a message the click raises at once.
     */
    private void menu(Activity tab, int toolbar, int item) throws Exception {
        ((Toolbar) tab.findViewById(toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Views that are INVISIBLE or GONE both count as not shown here.
     */
    private boolean shown(Activity tab, int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Throws a NullPointerException when the id is not in the store, so a missing order fails the
     * test loudly.
     */
    private String status(long id) {
        return order(id).get("statusCode").getAsString();
    }

    /** Logs in and opens the Dispatch tab; a driver's once their jobs have loaded. */
    private Activity dispatchAs(String user, String password) throws Exception {
        // The landing screen is recognised by its nav_view, and the failure message includes the
        // activity and all visible texts to help diagnose a stuck login.
        logIn(user, password);
        Activity landed = settleUntil(phone, () -> phone.current().findViewById(R.id.nav_view) != null);
        assertTrue(landed + " " + phone.texts(), landed.findViewById(R.id.nav_view) != null);
        Activity tab = openTab(landed, R.id.tab_dispatch, "Dispatch");
        // Only accounts whose name starts with "u:driver" wait for rows, because a manager's My
        // Jobs list is empty and would never meet the condition.
        return user.startsWith("u:driver") ? settleUntil(phone, () -> jobs(tab).getChildCount() > 0) : tab;
    }

    @Test
    public void jobsListMyJobsAllJobsAndCancelAsManager() throws Exception {
        Activity tab = dispatchAs("u:manager@fleet.test", "manager123");
        // My Jobs: none of the seeded orders is the manager's
        assertEquals(0, jobs(tab).getAdapter().getItemCount());
        assertTrue(shown(tab, R.id.empty_state_textview) && shown(tab, R.id.new_dispatch_job_button));
        allJobs(tab);
        // newest status first: 6502 sent 1 h ago, 6501 working since 4 h ago, 6503 completed yesterday
        assertEquals(rows(jobs(tab)).toString(), 3, jobs(tab).getAdapter().getItemCount());
        assertEquals("Pick up returns", text(rowAt(jobs(tab), 0), R.id.work_order_name));
        assertEquals("Deliver pallets", text(rowAt(jobs(tab), 1), R.id.work_order_name));
        assertEquals("Sam Ortiz", text(rowAt(jobs(tab), 2), R.id.driver_name));
        // the dot marks the order the driver has not received
        assertEquals(View.VISIBLE, rowAt(jobs(tab), 0).findViewById(R.id.new_status_dot).getVisibility());
        // Row 0 is the order still in the sent state and row 1 is the working one; the dot follows
        // that state, not the row position.
        assertEquals(View.GONE, rowAt(jobs(tab), 1).findViewById(R.id.new_status_dot).getVisibility());

        // the manager cancels a job: back on the list, which leaves cancelled orders out
        scrolledTo(jobs(tab), "Deliver pallets").performClick();
        // The job screen is ready once the cancel button appears, and only then are the button
        // visibilities meaningful.
        settleUntil(phone, () -> shown(tab, R.id.cancel_job_button));
        assertTrue(shown(tab, R.id.cancel_job_button) && shown(tab, R.id.reassign_button));
        // the job is working: marking it is the driver's, so the manager gets neither mark button
        assertFalse(shown(tab, R.id.mark_as_working_button) || shown(tab, R.id.mark_as_complete_button));
        tab.findViewById(R.id.cancel_job_button).performClick();
        // Cancelling returns to the list, which drops from 3 rows to 2 once the store marks 6501
        // "CNL".
        settleUntil(phone, () -> jobs(tab).getAdapter().getItemCount() == 2);
        assertEquals("CNL", status(6501));
        // scrolledTo gives null when no row matches, which shows that the cancelled order is
        // filtered out and not just scrolled off.
        assertNull(scrolledTo(jobs(tab), "Deliver pallets"));
        assertEquals(2, jobs(tab).getAdapter().getItemCount());
    }

    @Test
    public void driversOwnJobsAndStatusChangesWithoutManagerButtons() throws Exception {
        Activity tab = dispatchAs("u:driver@fleet.test", "driver123");
        // the driver's own two orders, one tab, no new job
        assertEquals(1, ((TabLayout) tab.findViewById(R.id.tabs)).getTabCount());
        assertFalse(shown(tab, R.id.new_dispatch_job_button));
        assertEquals(rows(jobs(tab)).toString(), 2, jobs(tab).getAdapter().getItemCount());
        assertTrue(scrolledTo(jobs(tab), "Pick up returns", "Dana Reyes") != null && scrolledTo(jobs(tab), "Deliver pallets") != null);

        scrolledTo(jobs(tab), "Pick up returns").performClick();
        // opening a sent job marks it received, and the screen shows it so
        settleUntil(phone, () -> status(6502).equals("RCV") && shown(tab, R.id.recieved_layout));
        assertEquals("RCV", status(6502));
        assertTrue(shown(tab, R.id.recieved_layout));
        // the app sent to the background and brought back: the job is not marked again
        Object received = order(6502).get("receivedDate");
        // Takes Robolectric's ActivityController from the activity's shadow and cycles it through
        // pause, stop, restart and resume, like a trip to the background. An unchanged
        // receivedDate afterwards shows that resuming does not post the received update a second
        // time.
        ReflectionHelpers.<ActivityController<?>>getField(shadowOf(tab), "controller").pause().stop().restart().resume();
        assertFalse(shows(phone, "Server error. Please try again later."));
        assertTrue(shown(tab, R.id.recieved_layout) && received.equals(order(6502).get("receivedDate")));
        // The address line joins street, city, state and zip with ", ", showing how the detail
        // screen formats the stored address.
        assertEquals("1500 Capitol Park Ave, Sacramento, CA, 95814", text(tab, R.id.location_address_text_view));
        assertFalse(shown(tab, R.id.cancel_job_button) || shown(tab, R.id.reassign_button));
        assertTrue(shown(tab, R.id.mark_as_working_button) && shown(tab, R.id.mark_as_complete_button));

        tab.findViewById(R.id.mark_as_working_button).performClick();
        // Checked straight after the click, before any settle, so the message is raised while the
        // update is in progress rather than after the screen refreshes.
        assertTrue(shows(phone, "Success"));
        settleUntil(phone, () -> shown(tab, R.id.working_layout));
        assertEquals("WRK", status(6502));
        assertFalse(shown(tab, R.id.mark_as_working_button));
        tab.findViewById(R.id.mark_as_complete_button).performClick();
        settleUntil(phone, () -> shown(tab, R.id.completed_layout));
        // The driver moves the order one step at a time: after "RCV" come "WRK" and then "CMP",
        // and each step hides the button that caused it.
        assertEquals("CMP", status(6502));
        assertFalse(shown(tab, R.id.mark_as_complete_button) || shown(tab, R.id.cancel_job_button));
    }

    /** On the job form: the assignee picker, one row, save. */
    private void pickDriver(Activity tab, String name) throws Exception {
        // Both the assignee and, further on, the state picker use drivers_recyclerview and a
        // toolbar save, so this pattern is repeated for the state with "CA".
        tap(tab, R.id.job_assignee_button_layout);
        scrolledTo(tab.findViewById(R.id.drivers_recyclerview), name).performClick();
        phone.settle();
        menu(tab, R.id.toolbar, R.id.save);
        phone.settle();
    }

    @Test
    public void createAndReassignAJob() throws Exception {
        Activity tab = dispatchAs("u:manager@fleet.test", "manager123");
        // With nothing filled in, each send reports the first missing field: the driver first,
        // then the state, as the next steps show.
        tap(tab, R.id.new_dispatch_job_button);
        menu(tab, R.id.dispatch_toolbar, R.id.send);
        assertTrue(shows(phone, "No driver selected"));
        pickDriver(tab, "Sam Ortiz");
        assertEquals("Sam Ortiz", text(tab, R.id.job_assignee_selected_text_view));
        type(tab, R.id.address_street_line_1_edit_text, "2600 Arden Fuel Plaza");
        type(tab, R.id.address_city_line_edit_text, "Sacramento");
        menu(tab, R.id.dispatch_toolbar, R.id.send);
        assertTrue(shows(phone, "Please select a state"));
        tap(tab, R.id.address_state_line_button);
        scrolledTo(tab.findViewById(R.id.drivers_recyclerview), "CA").performClick();
        phone.settle();
        menu(tab, R.id.toolbar, R.id.save);
        phone.settle();
        type(tab, R.id.address_zipcode_line_edit_text, "95825");
        type(tab, R.id.subject_field_edit_text, "Refuel trucks");
        type(tab, R.id.notes_field_edit_text, "Pump 3");
        // Still three orders after the failed sends, so a rejected form creates nothing on the
        // backend.
        assertEquals(3, backend.store().array("workOrders").size());
        menu(tab, R.id.dispatch_toolbar, R.id.send);
        assertTrue(shows(phone, "Job created"));
        JsonArray orders = backend.store().array("workOrders");
        // The new order is taken as the last element of the array; this relies on the backend
        // appending.
        JsonObject created = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(4, orders.size());
        assertEquals(2003, created.get("driverId").getAsLong());
        // All fields are joined with "|" into one string so a mismatch shows every field at once;
        // a new order starts as "SNT".
        assertEquals("Refuel trucks|Pump 3|2600 Arden Fuel Plaza|Sacramento|CA|95825|SNT", String.join("|",
                created.get("subject").getAsString(), created.get("notes").getAsString(), created.get("street1").getAsString(),
                created.get("city").getAsString(), created.get("stateCode").getAsString(), created.get("postalCode").getAsString(),
                created.get("statusCode").getAsString()));
        allJobs(tab);
        // the new job, newest, can come in above the row the list keeps in place, out of view: the user scrolls to it
        settleUntil(phone, () -> scrolledTo(jobs(tab), "Refuel trucks", "Sam Ortiz") != null);
        // The failure message is every text met while scrolling the list, which helps when the new
        // row landed out of view.
        assertTrue(scrolledThrough(jobs(tab)).toString(), scrolledTo(jobs(tab), "Refuel trucks", "Sam Ortiz") != null);

        // reassign 6501 (Dana Reyes, working) to Sam Ortiz: it goes to him as newly sent
        scrolledTo(jobs(tab), "Deliver pallets").performClick();
        settleUntil(phone, () -> shown(tab, R.id.reassign_button));
        tap(tab, R.id.reassign_button);
        // The reassign form fills itself in from the existing order asynchronously; a non-empty
        // street line marks it as loaded.
        settleUntil(phone, () -> text(tab, R.id.address_street_line_1_edit_text).length() > 0);
        assertEquals("3100 Plaza Mall Dr", text(tab, R.id.address_street_line_1_edit_text));
        menu(tab, R.id.dispatch_toolbar, R.id.send);
        // Sending with the current driver unchanged is refused, so a new driver has to be picked
        // first.
        assertTrue(shows(phone, "You must select a different driver to reassign the job"));
        pickDriver(tab, "Sam Ortiz");
        menu(tab, R.id.dispatch_toolbar, R.id.send);
        // Waits for the store and the returned job screen together, since the send updates the
        // server first and then navigates.
        settleUntil(phone, () -> order(6501).get("driverId").getAsLong() == 2003 && shown(tab, R.id.reassign_button));
        assertEquals(2003, order(6501).get("driverId").getAsLong());
        // sent again just now, its working date gone
        assertTrue(order(6501).get("sentDate").getAsLong() > System.currentTimeMillis() - 60_000 && !order(6501).has("workingDate"));
        // the job screen it returns to shows it so, and leaves it for Sam to receive: a manager's look marks nothing
        settleUntil(phone, () -> !shown(tab, R.id.working_layout));
        // An extra settle gives any automatic received update time to fire, so that the "SNT"
        // check which follows can confirm none did.
        phone.settle();
        assertEquals("SNT", status(6501));
        assertFalse(order(6501).has("receivedDate") || shown(tab, R.id.recieved_layout) || shown(tab, R.id.working_layout));
        assertTrue(shown(tab, R.id.assigned_layout) && shown(tab, R.id.reassign_button));
    }
}
