package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixvatro.R;

import org.junit.Test;

import java.util.List;

import ixvatro.host.ShadowAppUpdateManagerFactory;
import ixvatro.presentation.activities.JobTest;

/** The Map tab jobs that rest on the device's services: address search, my location, the in-app update prompt. */
public class DeviceServicesJobsTest extends JobTest {

    /** My location with the location permission refused at the system's prompt: the app's own message. */
    @Test
    public void myLocationWithThePermissionRefusedShowsTheAppsMessage() throws Exception {
        phone.denyPermissions = true;
        Activity map = logIn("u:manager@fleet.test", "manager123");
        map.findViewById(R.id.floating_menu_my_location_button).performClick();
        phone.settle();
        List<String> texts = phone.texts();
        assertEquals("[Location Permission Not Granted, Go to app settings to enable the location of this device., OK]",
                texts.subList(texts.indexOf("[dialog]") + 1, texts.size()).toString());
    }

    @Test
    public void updatePromptStartsTheImmediateFlowOnlyForPriorityFourAndUp() throws Exception {
        FakeAppUpdateManager playStore = ShadowAppUpdateManagerFactory.playStore();
        playStore.setUpdateAvailable(2);
        playStore.setUpdatePriority(2);
        Activity map = logIn("u:manager@fleet.test", "manager123");
        assertEquals(MapTabActivity.class, map.getClass());
        assertFalse(playStore.isImmediateFlowVisible());

        playStore.setUpdatePriority(4);
        BottomNavigationView bar = map.findViewById(R.id.nav_view);
        Activity other = openTab(map, bar.getMenu().getItem(1).getItemId(), null);
        assertEquals(MapTabActivity.class, openTab(other, R.id.tab_map, "Map").getClass());
        assertTrue(playStore.isImmediateFlowVisible());
    }
}
