/*
 * Runs the Messaging tab's jobs (listing threads, reading, replying, deleting and sending new
 * threads) through the UI, with the backend store as the check on what was saved. messagingAs logs
 * in and opens the tab once rows are bound. thread, newest and longs read thread records straight
 * from the store's threads array, and dot reads a row's unread marker. Toolbar actions go through
 * menu, which fires a menu item by id without opening the menu. Each step waits with settleUntil
 * on a screen or store condition, because requests finish asynchronously.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.row;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.rows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.settleUntil;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.shows;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.text;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.texts;
import static ixvatro.presentation.activities.logged_in_tabs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ixvatro.presentation.activities.JobTest;

/** Messaging jobs from the Messaging tab, against the backend stand-in. */
public class MessagingJobsTest extends JobTest {

    /**
     * The thread list's RecyclerView, looked up again on every call, because the tab replaces its
     * views when a thread opens or closes.
     */
    private RecyclerView threads(Activity tab) {
        return tab.findViewById(R.id.messageThreadRecyclerView);
    }

    private JsonObject thread(long id) {
        // A linear scan of the store's threads by threadId, returning null when no thread has that
        // id.
        for (int i = 0; i < backend.store().array("threads").size(); i++) {
            JsonObject t = backend.store().array("threads").get(i).getAsJsonObject();
            if (t.get("threadId").getAsLong() == id) return t;
        }
        return null;
    }

    private JsonObject newest() {
        JsonArray all = backend.store().array("threads");
        // The store appends new threads at the end, so the last element is the one sent most
        // recently; an empty array would throw here.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private List<Long> longs(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        // A missing key gives an empty list, so contains checks on readBy or deletedBy are simply
        // false before the first read or delete.
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsLong()));
        return out;
    }

    private void menu(Activity tab, int item) {
        ((Toolbar) tab.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /** Logs in and opens the Messaging tab, once the threads have loaded. */
    private Activity messagingAs(String user, String password) throws Exception {
        logIn(user, password);
        // The tab is opened only once nav_view exists, and the method returns only after the
        // thread list has at least one child row.
        Activity tab = openTab(settleUntil(phone, () -> phone.current().findViewById(R.id.nav_view) != null), R.id.tab_messaging, "Messaging");
        return settleUntil(phone, () -> threads(tab).getChildCount() > 0);
    }

    private boolean dot(View row) {
        // A row counts as unread only when its dot is VISIBLE; GONE and INVISIBLE both count as
        // read.
        return row.findViewById(R.id.new_status_dot).getVisibility() == View.VISIBLE;
    }

    @Test
    public void threadsAsManager() throws Exception {
        Activity tab = messagingAs("u:manager@fleet.test", "manager123");
        // newest first; the manager has read both; a row names the others in the thread
        assertEquals(rows(threads(tab)).toString(), "Safety meeting", text(threads(tab).getChildAt(0), R.id.thread_name));
        // Row 0 is the newest thread, and the adapter holds just the two seeded threads.
        assertEquals(2, threads(tab).getAdapter().getItemCount());
        View safety = row(threads(tab), "Safety meeting");
        assertEquals("Dana Reyes, Sam Ortiz, Lee Park", text(safety, R.id.recipients));
        assertEquals("Safety meeting Friday 8 AM in the North Yard break room.", text(safety, R.id.message_body));
        View route = row(threads(tab), "Route change tomorrow");
        assertEquals("Morgan Lane", text(route, R.id.recipients));
        // Both rows are read for the manager, with no dot showing.
        assertTrue(!dot(safety) && !dot(route));
    }

    @Test
    public void threadsAsDriverThenReadReplyAndDeleteOne() throws Exception {
        Activity tab = messagingAs("u:driver@fleet.test", "driver123");
        // the driver's view of the same threads: both unread
        assertEquals(2, threads(tab).getAdapter().getItemCount());
        assertEquals("Got it, I will be there at 7.", text(row(threads(tab), "Route change tomorrow"), R.id.message_body));
        // The same two threads start unread for the driver, whose id appears to be 101.
        assertTrue(dot(row(threads(tab), "Safety meeting")) && dot(row(threads(tab), "Route change tomorrow")));

        row(threads(tab), "Safety meeting").performClick();
        // Opening a thread must both add 101 to the stored readBy list and show its messages, so
        // the wait covers the request and the screen together.
        settleUntil(phone, () -> longs(thread(6102), "readBy").contains(101L) && tab.findViewById(R.id.messages_recycler_view) != null
                && ((RecyclerView) tab.findViewById(R.id.messages_recycler_view)).getChildCount() > 0);
        RecyclerView messages = tab.findViewById(R.id.messages_recycler_view);
        assertTrue(texts(messages).contains("Safety meeting Friday 8 AM in the North Yard break room."));
        assertTrue(longs(thread(6102), "readBy").contains(101L));
        tab.onBackPressed();
        // After going back, only the thread that was opened loses its dot; the other stays unread.
        settleUntil(phone, () -> !dot(row(threads(tab), "Safety meeting")));
        assertTrue(!dot(row(threads(tab), "Safety meeting")) && dot(row(threads(tab), "Route change tomorrow")));

        row(threads(tab), "Safety meeting").performClick();
        phone.settle();
        type(tab, R.id.reply_edit_text, "I will bring the sign-in sheet.");
        tab.findViewById(R.id.send_message_button).performClick();
        // The wait ends once the reply is stored, bringing the thread to two messages.
        settleUntil(phone, () -> thread(6102).getAsJsonArray("messages").size() == 2);
        // A second tap on send after the reply went out, with 5 s given for any request it might
        // start, must still leave exactly two stored messages.
        tab.findViewById(R.id.send_message_button).performClick();
        Thread.sleep(5000);
        settleUntil(phone, () -> texts(tab.findViewById(R.id.messages_recycler_view)).contains("I will bring the sign-in sheet."));
        JsonArray stored = thread(6102).getAsJsonArray("messages");
        assertEquals(2, stored.size());
        assertEquals("I will bring the sign-in sheet.", stored.get(1).getAsJsonObject().get("body").getAsString());
        assertTrue(texts(tab.findViewById(R.id.messages_recycler_view)).contains("I will bring the sign-in sheet."));

        // Delete marks the thread deleted for 101 in the store rather than removing it from the
        // threads array, and the list then keeps only the other thread.
        menu(tab, R.id.delete);
        settleUntil(phone, () -> threads(tab) != null && row(threads(tab), "Route change tomorrow") != null);
        assertTrue(longs(thread(6102), "deletedBy").contains(101L));
        assertNull(row(threads(tab), "Safety meeting"));
        assertEquals(1, threads(tab).getAdapter().getItemCount());
    }

    /** Opens a new thread, picks the recipients whose rows show these names (or All), types and sends it. */
    private void send(Activity tab, boolean all, String subject, String... names) throws Exception {
        tab.findViewById(R.id.new_thread_button).performClick();
        phone.settle();
        tab.findViewById(R.id.recipient_layout_button).performClick();
        phone.settle();
        if (all) tab.findViewById(R.id.all_switch).performClick();
        for (String name : names) {
            // Each name is looked for first among the driver rows and then among the group rows.
            // If neither list has it, row returns null and the click throws.
            View driver = row(tab.findViewById(R.id.drivers_recyclerview), name);
            (driver != null ? driver : row(tab.findViewById(R.id.groups_recyclerview), name)).performClick();
            phone.settle();
        }
        menu(tab, R.id.save);
        phone.settle();
        type(tab, R.id.subject_edit_text, subject);
        type(tab, R.id.message_edit_text, "Body of " + subject);
        // The thread count is taken before sending, so the wait ends only when the store has
        // gained a thread and the list is back on screen.
        int before = backend.store().array("threads").size();
        menu(tab, R.id.send);
        settleUntil(phone, () -> backend.store().array("threads").size() > before && threads(tab) != null);
    }

    @Test
    public void newThreadToDriversAGroupAndAll() throws Exception {
        Activity tab = messagingAs("u:manager@fleet.test", "manager123");
        // no recipient: refused, nothing stored
        tab.findViewById(R.id.new_thread_button).performClick();
        phone.settle();
        type(tab, R.id.subject_edit_text, "Nobody");
        type(tab, R.id.message_edit_text, "Nobody reads this");
        menu(tab, R.id.send);
        assertTrue(shows(phone, "No recipients selected"));
        assertEquals(2, backend.store().array("threads").size());
        tab.onBackPressed();
        phone.settle();

        send(tab, false, "Keys", "Sam Ortiz");
        // The sender's id 100 comes first in participants, followed by the chosen driver 103.
        assertEquals(Arrays.asList(100L, 103L), longs(newest(), "participants"));
        assertEquals("Body of Keys", newest().getAsJsonArray("messages").get(0).getAsJsonObject().get("body").getAsString());
        // South Yard is fleet 2: Lee Park
        send(tab, false, "South", "South Yard");
        // Choosing a group adds its members, here driver 104.
        assertEquals(Arrays.asList(100L, 104L), longs(newest(), "participants"));
        // all the manager's drivers (fleets 1 and 2)
        send(tab, true, "Everyone");
        // All adds every driver of the manager's fleets, 101, 103 and 104, after the sender 100.
        assertEquals(Arrays.asList(100L, 101L, 103L, 104L), longs(newest(), "participants"));
        // Two seeded threads plus the three sent make five.
        assertTrue(newest().get("threadId").getAsLong() > 0 && backend.store().array("threads").size() == 5);
        // five threads fill more than the screen, and the list keeps the row it showed on top: scroll up to the newest
        settleUntil(phone, () -> scrolledTo(threads(tab), "Everyone") != null);
        assertEquals("Dana Reyes, Sam Ortiz, Lee Park", text(scrolledTo(threads(tab), "Everyone"), R.id.recipients));
    }
}
