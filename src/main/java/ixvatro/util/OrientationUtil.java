/*
 * Picks an orientation policy for an activity from the isTablet boolean resource.
 */
package ixvatro.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.ixvatro.R;

public class OrientationUtil {

    public static void setOrientationLock(Activity activity) {
        // Tablets may rotate to any sensor orientation; other devices stay in portrait, either way
        // up.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
