package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ixvatro.presentation.activities.JobTest;

/** The Map tab's own jobs (filters, tracker list, map tools, message of the day, driver prompts), as a user runs them. */
public class MapTabJobsTest extends JobTest {

    @Test
    public void messageOfTheDayShowsOnceAndRecordsTheTap() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, map.getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("Send jobs to your drivers from the Dispatch tab."));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        JsonObject message = backend.store().list("accountMessages").get(0);
        assertEquals("[100]", message.get("tappedBy").toString());
    }
}
