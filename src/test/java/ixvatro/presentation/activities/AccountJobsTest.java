/*
 * Drives account tasks end to end through the app's real screens under Robolectric, against the
 * BackendServer that JobTest starts, and checks both what the screens show and what the server's
 * JSON store holds afterwards. The static helpers find views by exact text, scroll RecyclerViews
 * to rows not yet laid out, tap rows or their check boxes, and read every row's text by binding
 * fresh view holders; FilterJobsTest reuses them. Each test begins with phone.launch or logIn.
 * After each click it waits with phone.settle or by idling the main looper before reading results,
 * because the screens update asynchronously.
 */
package ixvatro.presentation.activities;

import static ixvatro.presentation.activities.logged_in_tabs.Screens.scrolledTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ixvatro.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ixvatro.presentation.activities.forgot_password.ForgotPasswordActivity;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity;
import ixvatro.presentation.activities.login.LoginActivity;
import stubs.backend.BackendServer;

/** Account jobs (forgot password, reorder tabs, edit account, change password) and the server switch. */
public class AccountJobsTest extends JobTest {

    /** The stand-in's store (its seed tree with every change made since). */
    public static JsonObject store(BackendServer backend) throws Exception {
        // Reads the private field root of the object backend.store() returns, by reflection; the
        // cast fails if that field holds anything but a JsonObject.
        Field root = backend.store().getClass().getDeclaredField("root");
        root.setAccessible(true);
        return (JsonObject) root.get(backend.store());
    }

    /**
     * Scans the store's users array in order and returns the first entry whose personId matches; a
     * missing person fails the test with AssertionError rather than returning null.
     */
    static JsonObject user(BackendServer backend, int personId) throws Exception {
        for (var u : store(backend).getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("personId").getAsInt() == personId) return u.getAsJsonObject();
        }
        throw new AssertionError("no person " + personId);
    }

    /** The first shown view under root whose text is exactly text. */
    public static View withText(View root, String text) {
        // Depth-first, children in index order: a TextView matches only while shown (it and all
        // its ancestors visible), and contentEquals compares the whole text, so "11-50" would not
        // match "11-500".
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // null when nothing shown under root has exactly that text.
        return null;
    }

    /**
     * The last child of the content frame is the one drawn above the others, so the helpers act on
     * the newest screen rather than the one beneath it.
     */
    private static View top(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The row showing text on the activity's top screen, its lists scrolled to it as a user scrolls (a list lays out only the rows in view). */
    private static View rowOf(Activity activity, String text) {
        // Looks first among views already laid out; only when that fails does it ask each shown
        // list that has an adapter to scroll to the text, stopping at the first hit.
        View found = withText(top(activity), text);
        List<RecyclerView> lists = new ArrayList<>();
        listsIn(top(activity), lists);
        for (int i = 0; found == null && i < lists.size(); i++) {
            if (lists.get(i).getAdapter() != null) found = scrolledTo(lists.get(i), text);
        }
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    /**
     * Collects shown RecyclerViews depth-first, outer lists before the lists nested in them, so
     * rowOf tries outer lists first.
     */
    private static void listsIn(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown()) lists.add((RecyclerView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) listsIn(((ViewGroup) view).getChildAt(i), lists);
    }

    /** Taps the row showing text on the activity's top screen: the row if it takes taps, else its check box. */
    public static void tapRow(Activity activity, String text) {
        // A clickable row is clicked itself; a row that leaves taps to its check box gets the box
        // clicked; a row with neither still gets performClick.
        View row = rowOf(activity, text);
        View box = checkBox(row);
        (row.hasOnClickListeners() || box == null ? row : box).performClick();
        // Idles the main looper so that work the click posts there has run before the caller looks
        // again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a filter screen (all values picked at first): turns "All" off, then picks the one value. */
    public static void only(Activity activity, String value) {
        CompoundButton all = top(activity).findViewById(R.id.allSwitch);
        // allOn is false when the screen has no All switch, or it is hidden or already off; in
        // that case the wait below is skipped and the value is tapped at once.
        boolean allOn = all != null && all.isShown() && all.isChecked();
        if (allOn) all.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the list's diff is worked out off the main thread: tap the value only once its box shows "All" off
        for (int i = 0; allOn && i < 500 && boxOf(activity, value) != null && boxOf(activity, value).isChecked(); i++) {
            // Each round lets 20 ms of main-looper time pass and sleeps 10 ms of real time so the
            // background diff can finish; after 500 rounds (about 5 s of real sleep) the value is
            // tapped anyway.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            LockSupport.parkNanos(10_000_000L);
        }
        tapRow(activity, value);
    }

    /**
     * The first check box in the row showing text, or null when that row has none.
     */
    private static CompoundButton boxOf(Activity activity, String text) {
        return (CompoundButton) checkBox(rowOf(activity, text));
    }

    /**
     * Returns view itself when it is a CompoundButton, so a row that is a check box counts as its
     * own box.
     */
    private static View checkBox(View view) {
        if (view instanceof CompoundButton) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = checkBox(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The text of view textId in every row of the list (rows without it are left out). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a new holder for every position instead of reading laid-out
            // children, so rows scrolled out of view are counted too. Because rows lacking textId
            // are skipped, an index into the result can differ from the adapter position, and
            // shown() relies on two such lists lining up.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = holder.itemView.findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * The latest dialog Robolectric recorded as shown; JobTest resets that record before each
     * test.
     */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void forgotPasswordSendsACodeAndTheNewPasswordLogsIn() throws Exception {
        // The username is typed before pressing forgot password; the next screen must fill its
        // email field with the username minus its "u:" prefix.
        phone.launch();
        Activity login = phone.settle();
        ((EditText) login.findViewById(R.id.loginUsernameEdit)).setText("u:manager@fleet.test");
        ((EditText) login.findViewById(R.id.customServer)).setText(url);
        login.findViewById(R.id.loginForgotPasswordButton).performClick();
        Activity forgot = phone.settle();
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        assertEquals("manager@fleet.test", ((EditText) forgot.findViewById(R.id.forgotPasswordEmailAddressEdit)).getText().toString());

        // the stand-in "mails" the code to its console: read it there as the user reads the mail
        PrintStream out = System.out;
        // System.out is replaced by an autoflushing buffer only around the send click, and
        // restored in finally so that a failing click never leaves the JVM's output captured.
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        try {
            forgot.findViewById(R.id.forgotPasswordSendPasswordButton).performClick();
            phone.settle();
        } finally {
            System.setOut(out);
        }
        // Takes the first six-digit run after the message prefix; group(1) is what gets typed into
        // the code field below.
        Matcher code = Pattern.compile("code for manager@fleet.test: (\\d{6})").matcher(mail.toString());
        assertTrue(mail.toString(), code.find());
        assertTrue(phone.texts().contains("Enter the code sent to manager@fleet.test and your new password"));

        ((EditText) forgot.findViewById(R.id.new_password_code)).setText(code.group(1));
        ((EditText) forgot.findViewById(R.id.new_password_text)).setText("fresh-pass9");
        ((EditText) forgot.findViewById(R.id.repeat_password_text)).setText("fresh-pass9");
        // Saving shows a dialog whose positive button closes the screen, which isFinishing
        // confirms.
        forgot.findViewById(R.id.forgotPasswordSavePasswordButton).performClick();
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().contains("Sign in with your new password"));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forgot.isFinishing());

        // The old password now leaves the user on LoginActivity while the new one lands on
        // MapTabActivity, so the change reached the server.
        assertEquals(LoginActivity.class, logIn("u:manager@fleet.test", "manager123").getClass());
        assertEquals(MapTabActivity.class, logIn("u:manager@fleet.test", "fresh-pass9").getClass());
    }

    /** Long-presses a row, moves the finger by half a row at a time (negative: up), then lifts it. */
    private void drag(RecyclerView list, int position, int halfRows) throws Exception {
        // position is a child index among the rows laid out, not an adapter position.
        View row = list.getChildAt(position);
        long down = SystemClock.uptimeMillis();
        // Touches the row's centre in list coordinates: x is halfway across, y is the row's top
        // plus half its height.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the finger down for one second of looper time lets the long-press timeout pass,
        // so the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= Math.abs(halfRows); step++) {
            // Each step moves y by half a row height, upward when halfRows is negative; for a row
            // h pixels tall, -11 gives eleven steps of h/2, 5.5 rows up in all.
            y += Integer.signum(halfRows) * row.getHeight() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            // 100 ms between moves lets the list handle each move before the next arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // The second after lifting lets the drop and any settling animation finish before the
        // caller reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void oneDragCarriesMaintenanceToTheTopAndItStaysFirstAfterARelaunch() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        map.findViewById(R.id.tab_more).performClick();
        Activity more = phone.settle();
        more.findViewById(R.id.editButton).performClick();
        phone.settle();
        RecyclerView list = more.findViewById(R.id.moreEditableTabListView);
        // manager's default order: Map, Reports, Alerts, Geofences, Customers, Driver Mgmt, Maintenance, ...
        View row = list.getChildAt(6);
        assertEquals("Maintenance", ((TextView) row.findViewById(R.id.tv_editable_tab)).getText().toString());

        // Moving Maintenance 5.5 rows up from child 6 is expected to leave it at index 1. The
        // second drag then moves the first row 1.5 rows down, past Maintenance, so Maintenance
        // becomes first.
        drag(list, 6, -11);
        assertEquals(1, rowTexts(list, R.id.tv_editable_tab).indexOf("Maintenance"));
        drag(list, 0, 3);
        // Pressing edit again leaves edit mode; the relaunch then shows whether the new order was
        // kept.
        more.findViewById(R.id.editButton).performClick();

        // Launching without logIn lands on the first tab, so both the session and the saved order
        // survived the relaunch.
        phone.launch();
        Activity first = phone.settle();
        assertEquals(MaintenanceTabActivity.class, first.getClass());
        BottomNavigationView bar = first.findViewById(R.id.nav_view);
        assertEquals(R.id.tab_maintenance, bar.getMenu().getItem(0).getItemId());
        assertEquals(R.id.tab_map, bar.getMenu().getItem(1).getItemId());
    }

    @Test
    public void editNameEmailFleetSizeAndIndustry() throws Exception {
        Activity account = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_my_account, "My Account");
        assertEquals(MyAccountTabActivity.class, account.getClass());
        // Checks the seeded industry before anything is edited.
        assertEquals("Transportation: Freight", ((TextView) account.findViewById(R.id.industry_selected_option_text)).getText().toString());

        // Each text edit opens a dialog with one EditText; confirming it saves through the server,
        // which user(backend, 100) then reads.
        account.findViewById(R.id.username_layout).performClick();
        ((EditText) dialog().findViewById(R.id.editText)).setText("Morgana");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        account.findViewById(R.id.email_layout).performClick();
        ((EditText) dialog().findViewById(R.id.editText)).setText("morgana@fleet.test");
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("Morgana", ((TextView) account.findViewById(R.id.username_text_view)).getText().toString());
        assertEquals("morgana@fleet.test", ((TextView) account.findViewById(R.id.email_text_view)).getText().toString());
        assertEquals("Morgana", user(backend, 100).get("firstName").getAsString());
        assertEquals("morgana@fleet.test", user(backend, 100).get("email").getAsString());

        account.findViewById(R.id.fleet_size_layout).performClick();
        // Idles so the choice dialog shows its options before withText searches its decor view.
        shadowOf(Looper.getMainLooper()).idle();
        withText(dialog().getWindow().getDecorView(), "11-50").performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        account.findViewById(R.id.industry_options_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        withText(dialog().getWindow().getDecorView(), "Construction").performClick();
        // Picking the industry brings up its sub-options, hence the idle before the second pick.
        shadowOf(Looper.getMainLooper()).idle();
        withText(dialog().getWindow().getDecorView(), "Commercial").performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("11-50", ((TextView) account.findViewById(R.id.fleet_size_selected_option_text)).getText().toString());
        assertEquals("Construction: Commercial", ((TextView) account.findViewById(R.id.industry_selected_option_text)).getText().toString());
        // Fleet size and both industries are stored together in the store's selectedIndustry
        // object.
        JsonObject selected = store(backend).getAsJsonObject("selectedIndustry");
        assertEquals("11-50", selected.get("fleetSize").getAsString());
        assertEquals("Construction", selected.get("industry").getAsString());
        assertEquals("Commercial", selected.get("secondaryIndustry").getAsString());
    }

    @Test
    public void changePasswordChecksTheCurrentOneAndSavesTheNewOne() throws Exception {
        Activity account = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_my_account, "My Account");
        // The wrong current password runs first and must leave the stored password unchanged; the
        // right one then replaces it. The toast is checked only after both rounds, so it must come
        // from the successful change.
        for (String current : new String[] {"wrong-one", "manager123"}) {
            account.findViewById(R.id.change_password_btn).performClick();
            Dialog change = dialog();
            ((EditText) change.findViewById(R.id.current_password)).setText(current);
            ((EditText) change.findViewById(R.id.new_password_line_1)).setText("better-pass7");
            ((EditText) change.findViewById(R.id.new_password_line_2)).setText("better-pass7");
            ((AlertDialog) change).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            phone.settle();
            assertEquals(current.equals("wrong-one") ? "manager123" : "better-pass7", user(backend, 100).get("password").getAsString());
        }
        assertEquals("Password successfully changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterSigningInToAnotherServerTheNewerCallsGoToIt() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        // Signing out first lets the next login name a different server.
        openTab(map, R.id.tab_my_account, "My Account").findViewById(R.id.signout_btn).performClick();
        phone.settle();
        // a second server (on another port) takes over; the first one goes away
        BackendServer first = backend;
        backend = new BackendServer();
        // Port 0 lets the new server take any free port; the login below types its url.
        url = backend.start(0);
        // Once the first server is stopped, a call still sent to the old url would fail, so the
        // Oil Change row can only come from the new server.
        first.stop();

        Activity maintenance = openTab(logIn("u:manager@fleet.test", "manager123"), R.id.tab_maintenance, "Maintenance");
        assertEquals(MaintenanceTabActivity.class, maintenance.getClass());
        assertTrue(phone.texts().toString(), phone.texts().stream().anyMatch(t -> t.contains("Oil Change")));
    }
}
