/*
 * Sets Google Map padding so the map's controls and camera stay clear of the app's panels, chosen
 * by screen orientation and by which panel is showing. It also scales a color's alpha and converts
 * between miles and meters. Padding for the normal map comes from static sizes on MapTabActivity.
 * Geofence padding uses dp sizes that are converted to pixels on the first call and then kept in
 * static fields for the rest of the process. Every setPadding call passes left, top, right,
 * bottom.
 */
package jalsania.util;

import jalsania.activities.logged_in_tabs.map.MapTabActivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.gms.maps.GoogleMap;

public class MapUtil {

    // Cached pixel sizes, computed on first use
    private static int geofenceControlPadding = -1;
    /**
     * A value of -1 means "not yet computed". Once set, each size is fixed with the density of the
     * first activity passed in.
     */
    private static int geofenceDrawerWidth = -1;
    private static int geofenceShorterDrawerHeight = -1;
    private static int geofenceTallerDrawerHeight = -1;

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel; for example, 10 dp at density
     * 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int getPixelsForDP(Context context, int densityPixels) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (densityPixels * scale + 0.5f);
    }



    /**
     * Does nothing if the map is null. With the bottom panel shown, portrait reserves
     * drawerClosedHeight at the bottom and landscape reserves drawerWidth on the left. With it
     * hidden, both orientations use the same padding and a bottom of 0.
     */
    public static void updateMapPadding(Activity activity, GoogleMap map, boolean showBottomPanel) {
        if (map == null) return;

        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            if (showBottomPanel) {
                map.setPadding(MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, MapTabActivity.outterControlPadding, MapTabActivity.drawerClosedHeight);
            }
            else {
                map.setPadding(MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, MapTabActivity.outterControlPadding, 0);
            }
        }
        else {
            if (showBottomPanel) {
                map.setPadding(MapTabActivity.drawerWidth, MapTabActivity.outterControlPadding, MapTabActivity.outterControlPadding, MapTabActivity.outterControlPadding);
            }
            else {
                map.setPadding(MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, MapTabActivity.outterControlPadding, 0);
            }
        }
    }


    public static void updateMapPaddingGeofence(Activity activity, GoogleMap map, boolean geofenceControls, boolean shortBottom) {
        // This value is in raw pixels, not dp, so unlike the sizes below it does not scale with
        // screen density.
        final int pixelVarianceConst = 20;

        // Lazy load sizes; dp values keep them standard across different device sizes
        if (geofenceControlPadding == -1) {
            // applyDimension returns a float that the cast truncates; for example, 100 dp at
            // density 2.625 gives 262.5, which becomes 262 px.
            geofenceControlPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, activity.getResources().getDisplayMetrics());
        }
        if (geofenceDrawerWidth == -1) {
            geofenceDrawerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, activity.getResources().getDisplayMetrics());
        }
        if (geofenceTallerDrawerHeight == -1) {
            geofenceTallerDrawerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, activity.getResources().getDisplayMetrics());
        }
        if (geofenceShorterDrawerHeight == -1) {
            geofenceShorterDrawerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, activity.getResources().getDisplayMetrics());
        }

        // Set paddings
        int right = (geofenceControls) ? geofenceControlPadding : pixelVarianceConst;
        int bottom = (shortBottom) ? geofenceShorterDrawerHeight : geofenceTallerDrawerHeight;

        // The size cache is filled before this check, so a call with a null map still computes the
        // sizes.
        if (map != null) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                map.setPadding(pixelVarianceConst, pixelVarianceConst, right, bottom);
            }
            else {
                // In landscape, shortBottom has no effect: the drawer takes 400 dp on the left and
                // the bottom gets only the 20 px constant.
                map.setPadding(geofenceDrawerWidth, pixelVarianceConst, right, pixelVarianceConst);
            }
        }
    }


    /**
     * Only alpha is scaled, and the result is rounded; for example, alpha 255 with factor 0.5
     * gives round(127.5) = 128, and the RGB values are unchanged.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 1609.344 is the exact number of meters in an international mile.
     */
    public static double getMeters(double miles) {
        return 1609.344 * miles;
    }

    /**
     * The factor is the rounded reciprocal of 1609.344, so converting 1 mile to meters and back
     * gives a result just below 1.
     */
    public static double getMiles(double meters) {
        return 0.000621371192 * meters;
    }

}
