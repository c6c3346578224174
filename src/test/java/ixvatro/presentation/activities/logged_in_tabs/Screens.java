/*
 * Reads a screen's view tree as a user would and taps what it shows. texts collects visible texts
 * depth-first, and find locates a shown text view. The list helpers read RecyclerView rows, using
 * rowAt to scroll a row into layout when it is not in view yet. tap combines scrolledTo and find,
 * then climbs to an ancestor that handles clicks. shows and settleUntil poll the phone for work
 * that finishes later. Every helper is static over views the caller passes, and nothing is kept
 * between calls.
 */
package ixvatro.presentation.activities.logged_in_tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.host.Phone;

/** What the job tests of the logged-in tabs read and tap on a screen: list rows by their texts, fields. */
public final class Screens {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private Screens() {
    }

    /** The texts a view shows, its children's in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree
        // contributes nothing.
        if (!view.isShown()) return out;
        // Empty texts are skipped, so blank labels never appear as empty strings. Buttons are
        // TextViews, so their labels are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order: a row holding a subtitle view
            // before a title view yields [subtitle, title].
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The shown text view under a view whose text is text, or null. */
    public static View find(View view, String text) {
        // contentEquals compares against the CharSequence directly, so styled text matches its
        // plain string. The first match in depth-first order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows a list shows, each as its texts. */
    public static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        // Only children laid out right now are read, so rows scrolled out of view are missing;
        // scrolledThrough covers the whole list.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    /** The row of a list that shows all the texts given, or null. */
    public static View row(RecyclerView list, String... shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when its texts include every given text, in any order. With no texts
            // given, the first laid-out row matches.
            if (texts(list.getChildAt(i)).containsAll(Arrays.asList(shown))) return list.getChildAt(i);
        }
        return null;
    }

    /** The row at a position of a list, the list scrolled to it as a user scrolls (a list lays out only the rows in view); null when none is laid out there. */
    public static View rowAt(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Idling the main looper for 100 ms runs that
        // layout, so the view holder for the position exists before it is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** The row of a list that shows all the texts given, the list scrolled to it as a user scrolls down to a row; null when the list has none. */
    public static View scrolledTo(RecyclerView list, String... shown) {
        // Rows already in view are checked first, so no scrolling happens when the row is visible.
        View found = row(list, shown);
        // Otherwise every adapter position is scrolled to, from the first, until one matches. An
        // empty adapter leaves found null.
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            View at = rowAt(list, i);
            if (at != null && texts(at).containsAll(Arrays.asList(shown))) found = at;
        }
        return found;
    }

    /** The texts of a list's rows in their order, as a user reads them scrolling the list from its first row to its last; none while there is no list (yet). */
    public static List<String> scrolledThrough(RecyclerView list) {
        List<String> seen = new ArrayList<>();
        // A null list or adapter yields an empty result rather than an exception, so callers can
        // poll before the screen has built its list.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            // Positions that still have no view after scrolling are skipped.
            if (row != null) seen.addAll(texts(row));
        }
        return seen;
    }

    /** Taps the row of a list that shows a text (the nearest view around the text that takes taps), the list scrolled to it first; lets the phone settle. */
    public static void tap(Phone phone, RecyclerView list, String text) throws Exception {
        View row = scrolledTo(list, text);
        // The failure message lists every text the list shows when scrolled through, so it shows
        // what was there instead.
        if (row == null) throw new AssertionError("no " + text + " in the list: " + scrolledThrough(list));
        // The tap goes to the view holding the text, or to its nearest ancestor with a click
        // listener, so a label inside a clickable row taps the row.
        View view = find(row, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        phone.settle();
    }

    /** Whether the screen comes to show a text (a snackbar too) in the next seconds, as the app's work comes back. */
    public static boolean shows(Phone phone, String text) throws InterruptedException {
        // Polls for up to 30 seconds of wall-clock time, sleeping 20 ms between turns. Each turn
        // also runs 100 ms of main-looper time so posted UI work advances. On timeout it returns
        // false instead of throwing.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (phone.texts().contains(text)) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return false;
    }

    /** Lets the phone settle again while a condition is not met: on a busy machine the app's work can outlast one quiet spell. */
    public static Activity settleUntil(Phone phone, BooleanSupplier done) throws Exception {
        // At most 10 settles are run. The current activity is returned whether or not the
        // condition came to hold, so the caller must check the condition again.
        for (int i = 0; i < 10 && !holds(done); i++) phone.settle();
        return phone.current();
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            // A RuntimeException from the condition, for instance a NullPointerException while a
            // view it reads is not there yet, counts as not met.
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    public static String text(View in, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // no view under in has it.
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
