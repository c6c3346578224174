package ixvatro.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ixvatro.data.database.IxvatroDatabase;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabRepository;
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode;
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.SelectedTrackerBottomSheetViewModel;
import ixvatro.presentation.activities.login.LoginActivity;
import stubs.backend.BackendServer;
import stubs.host.Phone;

/**
 * Base of the job tests: each test is a new launch of the app's process against a fresh backend stand-in,
 * and a user who logs in through the login screen (custom server = the stand-in) and opens tabs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected BackendServer backend;
    protected String url;
    protected final Phone phone = new Phone();

    static {
        // the seed's times are relative to now, and the jobs show them by day: the tests run near noon, local time,
        // whatever the hour, so that today and yesterday hold what the seed puts there (one zone for the whole run)
        int hour = Instant.ofEpochMilli(ManagementFactory.getRuntimeMXBean().getStartTime()).atZone(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - hour)));
    }

    @Before
    public void startBackend() throws Exception {
        // each test is a new launch of the app's process: its singletons start empty, as on a phone
        for (Class<?> type : new Class<?>[] {UserCredentialRepo.class, IxvatroRepo.class, IxvatroDatabase.class, TabRepository.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // nor has it androidx's view model factory, which keeps the first application it was given in a static
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // nor the map screen's state, which its view models keep in statics, nor the dialogs shown
        SelectedTrackerBottomSheetViewModel.resetDefaults();
        Field mapState = MapStateViewModel.class.getDeclaredField("currentState");
        mapState.setAccessible(true);
        mapState.set(null, MapMode.MAP_STATE.TRACKERS);
        ShadowDialog.reset();
        backend = new BackendServer();
        url = backend.start(0);
    }

    @After
    public void stopBackend() {
        phone.close();
        backend.stop();
    }

    /** Launches the app, logs in on the login screen with the stand-in as custom server; the screen it lands on. */
    protected Activity logIn(String username, String password) throws Exception {
        phone.launch();
        Activity login = phone.settle();
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.loginUsernameEdit)).setText(username);
        ((EditText) login.findViewById(R.id.customServer)).setText(url);
        ((EditText) login.findViewById(R.id.loginPasswordEdit)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return phone.settle();
    }

    /** Opens a tab from the bottom bar, or from the list in More when it is an overflow tab. */
    protected Activity openTab(Activity from, int tabId, String title) throws Exception {
        BottomNavigationView bar = from.findViewById(R.id.nav_view);
        if (bar.getMenu().findItem(tabId) != null) {
            bar.findViewById(tabId).performClick();
            return phone.settle();
        }
        bar.findViewById(R.id.tab_more).performClick();
        ListView overflow = phone.settle().findViewById(R.id.moreNavigationTabListView);
        for (int i = 0; i < overflow.getAdapter().getCount(); i++) {
            View row = overflow.getAdapter().getView(i, null, overflow);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_editable_tab)).getText())) {
                overflow.performItemClick(row, i, overflow.getAdapter().getItemId(i));
            }
        }
        return phone.settle();
    }

    /** Turns the phone to landscape on a screen; the screen shown then, made visible as a phone does. */
    protected static Activity turned(Activity screen) {
        RuntimeEnvironment.setQualifiers("+land");
        return ReflectionHelpers.<ActivityController<?>>getField(shadowOf(screen), "controller").configurationChange().visible().get();
    }
}
