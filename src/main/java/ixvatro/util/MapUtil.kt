package ixvatro.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.util.MathUtil.Companion.round

object MapUtil {

    /**
     * -1 means the value is not computed yet. Each value is resolved once from the first
     * activity's display metrics and cached for the life of the process.
     */
    private var geofenceControlPadding: Int = -1
    private var geofenceDrawerWidth: Int = -1
    private var geofenceTallerDrawerHeight: Int = -1
    private var geofenceShorterDrawerHeight: Int = -1

    /**
     * gets the pixels for dp using the target device's screen density.
     */
    fun getPixelsForDP(context: Context, densityPixels: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel instead of truncating. For example, 10dp at
        // density 2.625 gives 26.25 + 0.5, which becomes 26.
        return (densityPixels * scale + 0.5f).toInt()
    }

    /**
     * Updates the map layout padding so that stuff lines up with the drawer.
     * @param activity the activity that you call to.
     * @param map the map thats gonna update.
     * @param isDrawerShowing if the recycler is in its peek state or not.
     */
    @JvmStatic
    fun updateMapPadding(activity: Activity, map: GoogleMap?, isDrawerShowing: Boolean) {
        map?.apply {
            // In portrait, the drawer sits at the bottom, so only the bottom padding changes. In
            // landscape, it sits on the left, so the left padding takes the drawer width.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (isDrawerShowing) {
                    setPadding(
                        MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, //left,top
                        MapTabActivity.outterControlPadding, MapTabActivity.drawerClosedHeightPadding
                    ) //right,bot
                } else {
                    setPadding(
                        MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, //left,top
                        MapTabActivity.outterControlPadding, MapTabActivity.topControlPadding
                    ) //right, bot
                }
            } else {
                if (isDrawerShowing) {
                    setPadding(
                        MapTabActivity.drawerWidth, MapTabActivity.outterControlPadding, //left, top
                        MapTabActivity.outterControlPadding, MapTabActivity.outterControlPadding
                    ) //right, bot
                } else {
                    setPadding(
                        MapTabActivity.noControlPadding, MapTabActivity.topControlPadding, //left, top
                        MapTabActivity.outterControlPadding, MapTabActivity.topControlPadding
                    ) //right, bot
                }
            }
        }
    }

    /**
     * Updates the map layout padding so that all map elements such as zoom and location buttons, and google symbol,
     * do not get covered by the geofence menu/drawer.
     * @param activity the activity that you call to.
     * @param map the map that's gonna update.
     * @param shorterDrawer If you are creating a geofence. The top floating menu is in the way so we have to cut the drawer a little short.
     *
     */
    @JvmStatic
    fun updateMapPaddingGeofence(activity: Activity, map: GoogleMap?, hasRightFloatingMenu: Boolean, shorterDrawer: Boolean) {
        if (geofenceControlPadding == -1) {
            geofenceControlPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F, activity.resources.displayMetrics).toInt()
        }
        if (geofenceDrawerWidth == -1) {
            geofenceDrawerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400F, activity.resources.displayMetrics).toInt()
        }
        if (geofenceTallerDrawerHeight == -1) {
            geofenceTallerDrawerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300F, activity.resources.displayMetrics).toInt()
        }
        if (geofenceShorterDrawerHeight == -1) {
            geofenceShorterDrawerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200F, activity.resources.displayMetrics).toInt()
        }

        val controlPadding: Int = if (hasRightFloatingMenu) {
            geofenceControlPadding
        } else {
            // Raw pixels, not dp, unlike the cached values.
            20
        }

        val heightPadding: Int = if (shorterDrawer) {
            geofenceShorterDrawerHeight
        } else {
            geofenceTallerDrawerHeight
        }

        map?.apply {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setPadding(20, 20, controlPadding, heightPadding) //left, top, right, bottom
            } else {
                setPadding(geofenceDrawerWidth, 20, controlPadding, 20) //left, top, right, bottom
            }
        }
    }

    @JvmStatic
    fun styleMap(map: GoogleMap?, activity: Activity) {
        map?.apply {
            // Any night-mode value other than YES, including undefined, falls back to the default
            // light style.
            val nightModeFlags: Int = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (nightModeFlags) {
                //dark
                Configuration.UI_MODE_NIGHT_YES -> {
                    setMapStyle(MapStyleOptions(activity.resources.getString(R.string.style_dark_map)))
                }
                //light
                else -> {
                    // A null style resets the map to its default look.
                    setMapStyle(null)
                }
            }
        }
    }

    /**
     * adjusts the alpha value of the color.
     *
     * @param factor the alpha value between .1 - 1 (adding more alpha will fill it in more).
     */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float = GEOFENCE_ALPHA): Int {
        // The existing alpha is scaled rather than replaced. An opaque color (255) with factor
        // 0.75 gives 191.
        val alphaInt = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alphaInt, red, green, blue)
    }

    @JvmStatic
    fun getUserLocation(context: Context, callback: (LatLng?) -> Unit) {
        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The last known location can be null, for example when no fix has been obtained yet;
            // callers then receive null.
            locationClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    // Rounded to LAT_LNG_DECIMALS places, 4 by default, which is roughly 11m of
                    // latitude.
                    callback(LatLng(it.latitude.round(LAT_LNG_DECIMALS), it.longitude.round(LAT_LNG_DECIMALS)))
                } else {
                    callback(null)
                }
            }
        } else {
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.JalsaniaModalTheme))
            builder.setTitle(context.getString(R.string.location_permission_not_granted))
                .setMessage(context.getString(R.string.location_permission_message))
                .setPositiveButton(context.getString(R.string.ok), null)
            builder.create().show()
            // The callback still runs right away with null, while the dialog stays open.
            callback(null)
        }
    }

    @JvmStatic
    fun getMeters(miles: Double): Double {
        // 1609.344 meters per international mile, exactly.
        return miles * 1609.344
    }

    @JvmStatic
    fun getMeters(miles: Float): Float {
        return miles * 1609.344f
    }

    @JvmStatic
    fun getMiles(meters: Double): Double {
        // This is the reciprocal of 1609.344, so getMiles(getMeters(x)) is x to within rounding.
        return meters * 0.000621371192
    }
}
