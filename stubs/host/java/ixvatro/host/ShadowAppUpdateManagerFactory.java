package ixvatro.host;

import android.app.Application;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow standing in for the Play Store's in-app update service, which AppUpdateManagerFactory
 * reaches on a phone: it hands the app the app-update library's own FakeAppUpdateManager, one per app process
 * (the phone's one store), which answers "no update" until a test makes one available through
 * {@link #playStore()}. Applied to every Robolectric run through src/test/resources/robolectric.properties.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    private static Application app;
    private static FakeAppUpdateManager store;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        // The context is ignored, where the real factory builds its manager from it; every call in
        // one application shares one FakeAppUpdateManager.
        return playStore();
    }

    /** The Play Store of this app process (each test's application gets a new one). */
    public static synchronized FakeAppUpdateManager playStore() {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            store = new FakeAppUpdateManager(app);
        }
        return store;
    }
}
