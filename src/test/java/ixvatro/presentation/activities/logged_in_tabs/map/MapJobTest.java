/*
 * Holds the user-level steps shared by the Map tab tests. openMap logs in, closes the message of
 * the day and keeps the map activity in a field. pick, tap, toggle and typeAndTap then act on
 * whatever the phone shows, and each step idles the main looper so its effects show before the
 * next one. await is the common wait: it advances the main looper's clock in small steps and also
 * sleeps, so background network work can finish, until a condition holds or 20 seconds pass. find
 * searches the showing dialogs, newest first, before the activity's own views.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import com.ixvatro.R;

import ixvatro.presentation.activities.JobTest;
import ixvatro.presentation.activities.logged_in_tabs.Screens;

/** What the Map tab's job tests do as a user: open the Map tab, tap a text, type into a dialog, pick a tracker. */
abstract class MapJobTest extends JobTest {

    /**
     * Set by openMap; null until it has been called.
     */
    protected MapTabActivity map;

    /** Logs in, closes the message of the day and waits for the trackers; the Map tab. */
    protected MapTabActivity openMap(String user, String password) throws Exception {
        Activity tab = logIn(user, password);
        assertEquals(phone.texts().toString(), MapTabActivity.class, tab.getClass());
        // The message of the day may not show, so it is dismissed only when its "Dismiss" text is
        // present.
        if (phone.texts().contains("Dismiss")) {
            tap("Dismiss");
        }
        map = (MapTabActivity) tab;
        // Waits for the markers and for the view model to leave its first-time map view, so later
        // camera checks start from a settled map.
        await(() -> !phone.map().markers().isEmpty() && !map.getTrackerViewModel().isFirstTimeViewingMap());
        return map;
    }

    /** Opens the tracker list from the map and picks a tracker by its name; its drawer shows. */
    protected void pick(String tracker) throws Exception {
        phone.current().findViewById(R.id.trackers_button).performClick();
        // Both the list view and the tracker's row must exist, since the list fills after it
        // opens.
        await(() -> phone.current().findViewById(R.id.trackerListView) != null
                && Screens.find(phone.current().findViewById(R.id.trackerListView), tracker) != null);
        View row = Screens.find(phone.current().findViewById(R.id.trackerListView), tracker);
        // The matched view is usually a text inside a row, so the loop climbs to the first
        // ancestor that takes clicks.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Done once the drawer's title shows the picked tracker's name.
        await(() -> tracker.equals(text(R.id.tracker_title_text_view)));
    }

    /** Lets the main thread and the network run until the condition holds (at most 20 s). */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because the loop also waits on real threads.
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            // Advances the main looper's clock by 100 ms each round, so posted and delayed tasks
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                // The failure message lists the screen's texts to show where the flow stopped.
                throw new AssertionError("Not reached; the screen shows " + phone.texts());
            }
            // Gives other threads, such as network callbacks, real time to deliver before the next
            // round.
            Thread.sleep(20);
        }
    }

    /** The text of a view of the screen by id, or null. */
    protected String text(int id) {
        TextView view = phone.current().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Taps the shown view with this text (its nearest clickable view), the latest dialog's first. */
    protected void tap(String text) {
        View view = find(text);
        assertNotNull("No \"" + text + "\" on " + phone.texts(), view);
        // Climbs to a clickable ancestor but stops at a list row, because rows of an AdapterView
        // are clicked through the list itself.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            // performItemClick hands the item listener the row's position and id, which a plain
            // click on the row would not.
            list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with this id, the latest dialog's first. */
    protected void tap(int id) {
        View view = phone.current().findViewById(id);
        // A showing dialog that holds the id wins over the activity, and a later dialog in the
        // list wins over an earlier one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                view = dialog.findViewById(id);
            }
        }
        assertNotNull("No view " + id + " on " + phone.texts(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the phone's back button. */
    protected void back() {
        ((androidx.activity.ComponentActivity) phone.current()).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks or unticks the check box on the row that shows this text. */
    protected void toggle(String text) {
        // The check box is a sibling of the text, so every compound button in the text's parent
        // row is clicked.
        ViewGroup row = (ViewGroup) find(text).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the latest dialog's text field and taps its button. */
    protected void typeAndTap(String input, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's field must have the id editText, and the button is then found by its text.
        EditText field = dialog.findViewById(R.id.editText);
        field.setText(input);
        tap(button);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected View find(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks the dialogs from the last shown to the first, skipping any that are no longer
        // showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? Screens.find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        // Falls back to the current activity when no dialog shows the text.
        return Screens.find(phone.current().getWindow().getDecorView(), text);
    }

    /** The texts of the screen, joined, for asserting that one shows. */
    protected List<String> texts() {
        // Returns a copy, so later screen changes do not alter a list a test holds.
        return new ArrayList<>(phone.texts());
    }
}
