package ixvatro.presentation.activities.logged_in_tabs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ixvatro.R;

import org.junit.Test;

import ixvatro.host.ShadowAppUpdateManagerFactory;
import ixvatro.presentation.activities.JobTest;

/** The Map tab jobs that rest on the device's services: address search, my location, the in-app update prompt. */
public class DeviceServicesJobsTest extends JobTest {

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
