/*
 * Reads the device's Android ID from secure settings as a profile id, and returns the running
 * app's package name.
 */
package ixvatro.util;

import android.content.Context;
import android.provider.Settings;

public class SystemUtil {
  public static String getProfileId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
  public static String getAppFlavorPackageName(Context context) {
    return context.getPackageName();
  }
}
