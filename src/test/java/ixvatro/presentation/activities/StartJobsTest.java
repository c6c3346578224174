/*
 * Drives the app's start-up jobs from the launcher: a fresh launch lands on login, a manager's
 * login lands on the map tab, and a later launch goes straight back there. It also covers the
 * login form's checks, sign-out clearing the stored token, and the bottom bar with its More
 * overflow list. Each test reads the screen that phone.settle() returns after an action, so every
 * tap is followed by a settle before the next screen is checked.
 */
package ixvatro.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.presentation.activities.device_sunsetting.DeviceSunsettingActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.more.MoreTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity;
import ixvatro.presentation.activities.login.LoginActivity;

/** The start jobs, from the launcher as a user runs them, against the backend stand-in. */
public class StartJobsTest extends JobTest {

    @Test
    public void launchRoutesToLoginThenToTheFirstSavedTab() throws Exception {
        phone.launch();
        assertEquals(LoginActivity.class, phone.settle().getClass());

        Activity tab = logIn("u:manager@fleet.test", "manager123");
        // The screen's texts are the failure message, so a login that stops on another screen
        // reports what that screen displayed.
        assertEquals(phone.texts().toString(), MapTabActivity.class, tab.getClass());
        // This second launch comes after a successful login, so it must skip the login screen and
        // reopen the map tab.
        phone.launch();
        assertEquals(MapTabActivity.class, phone.settle().getClass());
    }

    @Test
    public void managerWithSunsetDevicesGetsTheSunsettingScreenFirst() throws Exception {
        // This account lands on the sunsetting screen instead of its first tab.
        assertEquals(DeviceSunsettingActivity.class, logIn("u:admin@fleet.test", "admin123").getClass());
    }

    @Test
    public void loginChecksFieldsAndPassword() throws Exception {
        phone.launch();
        Activity login = phone.settle();
        // The login button is tapped with both fields still empty.
        login.findViewById(R.id.loginButton).performClick();
        phone.settle();
        assertTrue(phone.texts().contains("Please enter both email address and password"));

        Activity after = logIn("u:manager@fleet.test", "wrong");
        assertEquals(LoginActivity.class, after.getClass());
        assertTrue(phone.texts().contains("Invalid Email Address or Password"));
    }

    @Test
    public void signOutFromMyAccountReturnsToLoginWithCredentialsCleared() throws Exception {
        Activity tab = logIn("u:manager@fleet.test", "manager123");
        Activity account = openTab(tab, R.id.tab_my_account, "My Account");
        assertEquals(MyAccountTabActivity.class, account.getClass());
        account.findViewById(R.id.signout_btn).performClick();
        assertEquals(LoginActivity.class, phone.settle().getClass());
        // The token is read back from the running application's repository, so a null value shows
        // that sign-out cleared what login stored.
        assertNull(UserCredentialRepo.getInstance(RuntimeEnvironment.getApplication()).getAuthToken());
    }

    @Test
    public void bottomBarSwitchesTabsAndMoreOpensAnOverflowTab() throws Exception {
        Activity map = logIn("u:manager@fleet.test", "manager123");
        BottomNavigationView bar = map.findViewById(R.id.nav_view);
        // The second bottom-bar item is taken by its menu position rather than by a fixed id. The
        // test only asserts that the screen left the map tab.
        int second = bar.getMenu().getItem(1).getItemId();
        bar.findViewById(second).performClick();
        Activity other = phone.settle();
        assertNotEquals(MapTabActivity.class, other.getClass());

        other.findViewById(R.id.tab_more).performClick();
        Activity more = phone.settle();
        assertEquals(MoreTabActivity.class, more.getClass());
        ListView overflow = more.findViewById(R.id.moreNavigationTabListView);
        // The row view is built from the adapter because performItemClick needs a view, a position
        // and an id. The first overflow entry is whatever the More list puts first.
        View first = overflow.getAdapter().getView(0, null, overflow);
        overflow.performItemClick(first, 0, overflow.getAdapter().getItemId(0));
        Activity opened = phone.settle();
        assertNotEquals(MoreTabActivity.class, opened.getClass());
    }
}
