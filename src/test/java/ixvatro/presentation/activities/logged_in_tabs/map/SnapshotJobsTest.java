/*
 * Checks the Map tab's live camera snapshot from the tracker drawer, through the backend and its
 * camera, down to the picture shown on screen. openTrackerDrawer logs in, taps the marker at a
 * tracker's coordinates until that tracker's drawer is open, and waits for the snapshot button.
 * Each test then taps the button and polls with until, either for the image view to hold a bitmap
 * of an expected size or for an error text. thumbnail and thumbnailWidth turn a missing view or a
 * drawable that is not a bitmap into null or 0, so a poll can run safely while nothing has loaded
 * yet. The second test swaps the backend for one built from an edited seed, and it must do so
 * before logging in.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvatro.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import ixvatro.presentation.activities.JobTest;
import stubs.backend.BackendServer;
import stubs.backend.Store;

/**
 * Live camera snapshot: from a tracker's drawer on the Map tab, through the camera cloud stand-in
 * (stubs/camera) and its stand-in camera.
 */
public class SnapshotJobsTest extends JobTest {

    @Test
    public void snapshotShowsTheOutsideThenTheInsideCamerasThumbnail() throws Exception {
        // seed.json: Van 7 (tracker 3002, its last trip ended at 38.576,-121.493, where Reefer 21 is too) carries
        // the dash camera OWL-CAM-0007 (cam-0007)
        Activity map = openTrackerDrawer("Van 7", new LatLng(38.576, -121.493));
        // The picture arrives asynchronously after this tap, so the sizes below are read only
        // inside until polls, never right after the click.
        map.findViewById(R.id.snapshot_button).performClick();

        // the camera answers with a 64x36 picture from the outside camera, 48x36 from the inside one
        until(() -> thumbnailWidth(map) == 64);
        // Both cameras answer with height 36, so only the width (64 outside, 48 inside) tells
        // which camera's picture is on screen, and the height is checked only after the width
        // wait.
        assertEquals(36, thumbnail(map).getHeight());
        assertTrue(((TextView) map.findViewById(R.id.title_textview)).getText().toString().startsWith("Snapshot ("));

        // Picking the inside camera starts a new request, and the wait for width 48 proves that
        // its picture has replaced the 64-wide outside one.
        map.findViewById(R.id.inside_radio_button).performClick();
        until(() -> thumbnailWidth(map) == 48);
        assertEquals(36, thumbnail(map).getHeight());
        // After the switch, the outside button must still be enabled so the user can switch back.
        assertTrue(map.findViewById(R.id.outside_radio_button).isEnabled());
    }

    @Test
    public void aCameraTheCloudDoesNotKnowEndsInTheConnectionError() throws Exception {
        // Truck 12 (tracker 3001, now at 38.592,-121.418) gets a camera that the camera cloud's data (seed.json)
        // does not hold: the cloud answers 404, and the connection dialog shows the error
        JsonObject seed;
        // The seed is parsed from the test classpath, and try-with-resources closes the reader
        // once the JSON tree is built.
        try (InputStreamReader in = new InputStreamReader(
                getClass().getClassLoader().getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        // The new entry uses the same keys as the seed's camera entries, and driverId 3001
        // attaches it to Truck 12's tracker.
        JsonObject camera = new JsonObject();
        camera.addProperty("accessoryId", 9099);
        camera.addProperty("serialNumber", "OWL-CAM-0099");
        camera.addProperty("cameraId", "cam-0099");
        camera.addProperty("driverId", 3001);
        seed.getAsJsonArray("cameras").add(camera);
        // The running backend is stopped and a new one is built on the edited store before any
        // login, because only requests made after this point can see the extra camera; the address
        // that start returns replaces url.
        backend.stop();
        backend = new BackendServer(new Store(seed));
        url = backend.start(0);

        Activity map = openTrackerDrawer("Truck 12", new LatLng(38.592, -121.418));
        map.findViewById(R.id.snapshot_button).performClick();
        // The error text must appear while the connecting text is gone and no snapshot image view
        // exists, which shows the dialog ended in the error and not in a picture or a stalled
        // connection.
        until(() -> phone.texts().contains("Unable to connect to the camera"));
        assertFalse(phone.texts().contains("Connecting to camera..."));
        assertEquals(null, map.findViewById(R.id.snapshot_image_view));
    }

    /** Logs in as the manager (the Map tab) and taps the tracker's marker at its place: the tracker's drawer. */
    private Activity openTrackerDrawer(String vehicle, LatLng place) throws Exception {
        // logIn returns the activity it lands on, which is the Map tab for the manager.
        Activity map = logIn("u:manager@fleet.test", "manager123");
        // Van 7 and Reefer 21 share one position, so one tap may open the wrong tracker; the loop
        // keeps tapping the markers at that place until the vehicle's name is on screen, and it
        // stops tapping once it is.
        for (Marker marker : phone.map().markers()) {
            if (marker.getPosition().equals(place) && !phone.texts().contains(vehicle)) {
                phone.tapMarker(marker);
                phone.settle();
            }
        }
        // On failure, the message lists the screen's texts.
        assertTrue(phone.texts().toString(), phone.texts().contains(vehicle));
        // The snapshot button shows only once the drawer is open for a tracker that has a camera.
        until(() -> map.findViewById(R.id.snapshot_button).isShown());
        return map;
    }

    private static Bitmap thumbnail(Activity map) {
        ImageView image = map.findViewById(R.id.snapshot_image_view);
        // Returns null both when no snapshot view exists and when its drawable is not a bitmap
        // yet.
        return image != null && image.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static int thumbnailWidth(Activity map) {
        Bitmap bitmap = thumbnail(map);
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /** Lets the main thread and the network run until the condition holds (20 s at most). */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the main looper by 100 ms of Robolectric time and sleeps 20 ms of
        // real time so network threads can deliver. After 20 s of wall-clock time the assertion
        // fails and reports the screen's texts.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; screen: " + phone.texts(), System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
