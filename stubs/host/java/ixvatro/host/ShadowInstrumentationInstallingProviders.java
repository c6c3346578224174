package ixvatro.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Host stand-in for the step of the Android process start that Robolectric 4.18.1 leaves out: a device
 * installs the content providers of the app's manifest (highest initOrder first) before it calls
 * Application.onCreate. The app relies on it: FirebaseInitProvider starts Firebase, which IxvatroApp.onCreate
 * then uses (Crashlytics, Analytics); FileProvider serves shared snapshots. Everything else is Robolectric's
 * ShadowInstrumentation. Before that, what a device has and the host has not is set (DeviceDefaults: Retrofit
 * callbacks on the main thread, ANDROID_ID). Applied to every Robolectric run through src/test/resources/robolectric.properties.
 */
@Implements(Instrumentation.class)
public class ShadowInstrumentationInstallingProviders extends ShadowInstrumentation {

    @RealObject private Instrumentation realInstrumentation;

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        DeviceDefaults.apply(app);
        installContentProviders(app);
        reflector(InstrumentationReflector.class, realInstrumentation).callApplicationOnCreate(app);
    }

    private static void installContentProviders(Application app) {
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (info.providers == null) return;
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(info.providers));
        providers.sort(Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        // Every provider the package info lists is installed here, whatever process its manifest
        // entry names, where a device installs in this process only the providers that run in it.
        for (ProviderInfo providerInfo : providers) {
            ContentProvider provider;
            try {
                provider = (ContentProvider) Class.forName(providerInfo.name, true, app.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create provider " + providerInfo.name, e);
            }
            provider.attachInfo(app, providerInfo);
            for (String authority : providerInfo.authority.split(";")) {
                ShadowContentResolver.registerProviderInternal(authority, provider);
            }
        }
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
