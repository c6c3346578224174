package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ixvatro.host.MapRecord;
import stubs.backend.BackendServer;

/**
 * Plays the phone's part under Robolectric (the app's host here): opens the app's launcher activity
 * as the launcher does, and each activity the app starts in turn, letting the main thread run as on
 * a device. It creates nothing the app creates. {@link #start()} is the README's start command
 * (tools/start.sh): it starts the backend stand-in on 127.0.0.1, lets the app route from its
 * launcher, prints the activity it ended on with the texts the screen shows and saves a PNG
 * screenshot. The job tests use the same phone. As the system does, it returns an activity's result to the
 * one that started it for a result and answers the app's permission requests (as a user who allows them,
 * unless {@link #denyPermissions}); it holds the device's GPS fix ({@link #moveTo}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    private Activity current;
    /** The activities opened since the task was last cleared, oldest first. */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    /** Whether the user answers the app's permission requests with "Don't allow" (else "Allow"). */
    public boolean denyPermissions;
    private ShadowActivity.PermissionsRequest answered;
    /** The activities opened for a result, with the one that asked and the intent. */
    private final Map<Activity, Map.Entry<Activity, Intent>> askedBy = new HashMap<>();

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        String url = backend.start(Integer.getInteger("backend.port", 0));
        System.out.println("Backend stand-in: " + url + " (log in with server " + url + " and the username prefixed with u:)");
        try {
            Phone phone = new Phone();
            phone.launch();
            phone.settle();
            phone.show();
        } finally {
            backend.stop();
        }
    }

    /** Taps the app's icon: opens the launcher activity the manifest names. */
    public Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        String[] here = System.getProperty("phone.location", "38.5816,-121.4944").split(",");
        moveTo(Double.parseDouble(here[0]), Double.parseDouble(here[1]));
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Puts the phone at a point (its GPS fix), from the setting phone.location (latitude,longitude) at launch. */
    public void moveTo(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The activity on the screen. */
    public Activity current() {
        return current;
    }

    /**
     * Lets the main thread and the network run, opening each activity the app starts, until nothing
     * has been started for a while; returns the activity on the screen then.
     */
    public Activity settle() throws ClassNotFoundException, InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 60_000;
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            ShadowActivity.IntentForResult forResult = current == null ? null : shadowOf(current).getNextStartedActivityForResult();
            ShadowActivity.PermissionsRequest asked = current == null ? null : shadowOf(current).getLastRequestedPermission();
            if (next != null && next.getComponent() != null) {
                Activity caller = current;
                // The activity that started this one is neither paused nor stopped here, where a
                // device pauses and stops it as the new one comes up. Flags other than
                // FLAG_ACTIVITY_CLEAR_TASK, such as CLEAR_TOP or SINGLE_TOP, are ignored, so a new
                // instance is always created.
                open(next);
                if (forResult != null) enterTransition(forResult.options);
                if (forResult != null && forResult.requestCode >= 0) askedBy.put(current, Map.entry(caller, next));
                quietSince = System.currentTimeMillis();
            } else if (current != null && current.isFinishing() && askedBy.containsKey(current)) {
                // back to the activity that asked, with the result
                ShadowActivity done = shadowOf(current);
                Map.Entry<Activity, Intent> caller = askedBy.remove(current);
                current = caller.getKey();
                shadowOf(current).receiveResult(caller.getValue(), done.getResultCode(), parcelled(done.getResultIntent()));
                quietSince = System.currentTimeMillis();
            } else if (asked != null && asked != answered) {
                // the system's permission dialog, answered as the user would
                answered = asked;
                int[] results = new int[asked.requestedPermissions.length];
                // Every requested permission gets the same answer here, where a device's dialog
                // lets the user answer each one separately.
                Arrays.fill(results, denyPermissions ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
                if (denyPermissions) shadowOf(app).denyPermissions(asked.requestedPermissions);
                else shadowOf(app).grantPermissions(asked.requestedPermissions);
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                quietSince = System.currentTimeMillis();
            } else {
                // A finishing activity that was not opened for a result stays the current one and
                // is not destroyed, where a device returns to the activity below it.
                Thread.sleep(50);
            }
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // the system clears the task first (as at sign-out): the activities in it stop
            for (ActivityController<? extends Activity> opened : task) opened.pause().stop();
            task.clear();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parcelled(intent)).setup();
        task.add(controller);
        current = controller.get();
        return current;
    }

    /** The intent as the system hands it to an activity: its own copy, through a Parcel, as on a device. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The app's process ends: the activities still in its task go away, so none observes or refreshes any more. */
    public void close() {
        for (ActivityController<? extends Activity> opened : task) {
            Activity activity = opened.get();
            if (activity.isDestroyed()) continue;
            Lifecycle.State state = activity instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) opened.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) opened.stop();
            // Each activity is destroyed through its lifecycle here, where a device that kills the
            // app's process runs no onPause, onStop or onDestroy.
            opened.destroy();
        }
        task.clear();
    }

    /**
     * The system's scene transition into an activity started with one (ActivityOptions.makeSceneTransitionAnimation,
     * animation type 5): the window's shared element enter transition runs, with its listeners.
     */
    private void enterTransition(Bundle options) {
        if (options != null && options.getInt("android:activity.animType") == 5) {
            TransitionManager.beginDelayedTransition((ViewGroup) current.getWindow().getDecorView(),
                    current.getWindow().getSharedElementEnterTransition());
        }
    }

    /** The texts the screen shows, the latest dialog's last (after "[dialog]"). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collectTexts(current.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * The maps on the screen (the stand-in records of the map views and map fragments shown, see
     * {@link MapRecord}): the showing dialog's first, then the current activity's, in view order.
     */
    public List<MapRecord> maps() {
        List<MapRecord> maps = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            maps.addAll(MapRecord.in(dialog.getWindow().getDecorView()));
        }
        maps.addAll(MapRecord.in(current.getWindow().getDecorView()));
        return maps;
    }

    /** The map on the screen (the first of {@link #maps()}); fails when the screen shows none. */
    public MapRecord map() {
        List<MapRecord> maps = maps();
        if (maps.isEmpty()) {
            throw new IllegalStateException("no map on the screen of " + current.getClass().getName());
        }
        return maps.get(0);
    }

    /** Taps the map on the screen at a place (the app's OnMapClickListener), then runs what that posted. */
    public void tapMap(LatLng at) {
        map().click(at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the map on the screen at a place (the app's OnMapLongClickListener). */
    public void longPressMap(LatLng at) {
        map().longClick(at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a marker of a map on the screen (one of its {@link MapRecord#markers()}): the app's
     * OnMarkerClickListener (a cluster manager's resolves clusters and items), else the map centres on it and
     * shows its info window.
     */
    public void tapMarker(Marker marker) {
        holding(marker).click(marker);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the info window of a marker of a map on the screen (the app's OnInfoWindowClickListener). */
    public void tapInfoWindow(Marker marker) {
        holding(marker).clickInfoWindow(marker);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a marker of a map on the screen to a place (the app's OnMarkerDragListener: start, drag, end). */
    public void dragMarker(Marker marker, LatLng to) {
        holding(marker).drag(marker, to);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MapRecord holding(Marker marker) {
        for (MapRecord map : maps()) {
            if (map.markers().contains(marker)) {
                return map;
            }
        }
        throw new IllegalArgumentException("marker " + marker.getId() + " is on no map on the screen");
    }

    private void show() throws Exception {
        System.out.println("Screen: " + current.getClass().getName());
        for (String text : texts()) {
            System.out.println("  " + text);
        }
        // Only the activity's window is drawn, so a showing dialog, which texts() lists, is
        // missing from the screenshot, where a device screenshot shows it.
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("phone.screenshot", "target/screen.png"));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (view instanceof EditText && textView.getHint() != null) {
                texts.add("(" + textView.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
