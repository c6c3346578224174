/*
 * One test checks the started application: the runner creates the app's own class and RestClient
 * holds that instance. The default FirebaseApp carries the app id from resources, and the last
 * tree planted in Timber is the Crashlytics one. It then sends one info line and one error through
 * Timber.
 */
package ixvatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixvatro.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice.firebase.CrashlyticsLogTree;
import timber.log.Timber;

/**
 * App start: Robolectric creates the manifest's application, IxvatroApp, whose onCreate starts Places, Firebase
 * (from the manifest's init provider and res/values/firebase.xml), Crashlytics behind Timber, and Pendo.
 */
@RunWith(RobolectricTestRunner.class)
public class IxvatroAppTest {

    @Test
    public void appStartsItsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IxvatroApp);
        // assertSame checks identity, so RestClient must keep this very instance.
        assertSame(app, RestClient.app);
        assertEquals(app.getString(R.string.google_app_id), FirebaseApp.getInstance().getOptions().getApplicationId());
        // Timber logs go to Crashlytics: a plain line and a non-fatal report
        List<Timber.Tree> forest = Timber.forest();
        // The forest lists trees in planting order, so the last entry is the one planted last.
        assertTrue(forest.get(forest.size() - 1) instanceof CrashlyticsLogTree);
        Timber.i("started");
        Timber.e(new IllegalStateException("test"), "non-fatal");
        // Runs any work the two log calls posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
