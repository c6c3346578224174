/*
 * Feeds push messages straight into the app's FirebaseMessaging service, takes the notification it
 * posts, fires that notification's content intent, and checks which screen opens. Before a login
 * the tap leads to LoginActivity. After logIn, types "0", "3", "8" and "9" are expected to open
 * the map, messaging, dispatch and single-alert screens, showing the texts checked for.
 */
package ixvatro.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ixvatro.data.webservice.firebase.FirebaseMessaging;
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity;
import ixvatro.presentation.activities.login.LoginActivity;

/** A push, delivered as the device delivers it, then its notification tapped. */
public class PushJobsTest extends JobTest {

    /** Delivers a push with these data keys to the app's messaging service; taps its notification. */
    private Activity pushAndTap(String type, String objectId, String text) throws Exception {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels earlier notifications so that get(0) below is the one this push posted.
        notifications.cancelAll();
        // The service is built and created through Robolectric, then given the message directly
        // through onMessageReceived.
        FirebaseMessaging service = Robolectric.buildService(FirebaseMessaging.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("ixvatro@fcm.googleapis.com")
                .addData("type", type).addData("objectId", objectId).addData("text", text).build());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // Checks that the notification carries the push's text before tapping it.
        assertEquals(text, shadowOf(shown).getContentText());
        // Sends the notification's PendingIntent as a tap would; phone.settle returns the screen
        // it leads to.
        shown.contentIntent.send();
        return phone.settle();
    }

    @Test
    public void eachKindOfPushOpensItsScreen() throws Exception {
        // Before any login, even a message push ends on LoginActivity.
        assertEquals(LoginActivity.class, pushAndTap("3", "6101", "New message").getClass());

        // Logging in here makes the following pushes open their own screens.
        logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, pushAndTap("0", "", "Hello").getClass());

        assertEquals(MessagingTabActivity.class, pushAndTap("3", "6101", "New message").getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("Got it, I will be there at 7."));

        assertEquals(DispatchTabActivity.class, pushAndTap("8", "6502", "Job changed").getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("Ask for Jamie"));

        Activity alert = pushAndTap("9", "5002", "Speeding");
        assertEquals(SingleAlertMapActivity.class, alert.getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("Speeding 71 MPH"));
    }
}
