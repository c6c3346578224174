/*
 * Run once before Application.onCreate, it gets Retrofit to pick its device platform while the VM
 * name reads Dalvik, and it sets an ANDROID_ID when the sandbox has none.
 */
package ixvatro.host;

import android.app.Application;
import android.provider.Settings;

import java.security.SecureRandom;

/**
 * Host stand-in for two things every device has and a desktop JVM under Robolectric has not. Called by
 * ShadowInstrumentationInstallingProviders before Application.onCreate.
 * <ul>
 * <li>The Dalvik VM as Retrofit sees it: Retrofit 2.9.0 picks its platform once, from the "java.vm.name"
 * system property; on a device ("Dalvik") every Callback runs on the main thread, on a desktop JVM on OkHttp's
 * threads. The app's callbacks touch views (LoginActivity through LoginViewModel), as they may on a device.
 * The sandbox's retrofit2.Platform starts as on a device and the property is put back at once, so nothing
 * else (OkHttp, tests outside the sandbox) sees a changed VM name.</li>
 * <li>Settings.Secure.ANDROID_ID, which a device always holds (64 random bits as 16 hex digits) and login
 * sends as the profile id (SystemUtil.getProfileId).</li>
 * </ul>
 */
final class DeviceDefaults {

    private DeviceDefaults() {}

    static void apply(Application app) {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, retrofit2.Retrofit.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                    String.format("%016x", new SecureRandom().nextLong()));
        }
    }
}
