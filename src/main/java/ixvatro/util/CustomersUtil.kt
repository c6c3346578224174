package ixvatro.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.JvmStatic
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.geofences.Point
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType

object CustomersUtil {
    /**
     * gets the newly created geofence after creating from an address.
     *
     * @param address the address that is being geocoded.
     * @param callback only called if the address successfully geocoded.
     * It receives the geofence configured with the geocoded address's coordinates and default values.
     */
    @JvmStatic
    fun getGeofenceFromAddress(context: Context, address: String, color: String? = null, callback: (Geofence) -> Unit) {
        // The geofence is built before geocoding starts, so it keeps the default color unless a
        // non-null color is passed.
        val geofence = getNewGeofence()
        AddressUtil.geocodeAddress(context, address) {
            // A null geocoding result drops the request silently; the callback is never invoked.
            it?.also {
                geofence.points.add(Point(it.latitude, it.longitude))
                if (color != null) {
                    geofence.color = color
                }
                callback(geofence)
            }
        }
    }

    /**
     * gets a new circle geofence.
     */
    @JvmStatic
    fun getNewGeofence(fenceColor: String? = null): Geofence {
        val geofence = Geofence()
        // Radius 0.1, in whatever unit the geofence radius uses.
        geofence.radius = "0.1".toFloat()
        geofence.type = GeofenceType.Circle.type
        // The default is a hex string without a leading '#'.
        geofence.color = fenceColor ?: DEFAULT_GEOFENCE_COLOR
        return geofence
    }

    /**
     * Gets a zoomed out camera view of the United States of America.
     *
     * @return the camera update that you can pass to the [GoogleMap] object.
     */
    @JvmStatic
    fun getCameraViewOfUSA(): CameraUpdate {
        return CameraUpdateFactory.newLatLngZoom(CENTER_OF_USA, 3f)
    }

    /**
     * Gets the default color for a new geofence.
     */
    fun getDefaultGeofenceColorInt(): Int {
        return Color.parseColor("#F8BD52")
    }

    /**
     * Gets the default fill color for a geofence.
     * This is the [getDefaultGeofenceColorInt] with its alpha scaled by [GEOFENCE_ALPHA].
     */
    fun getDefaultGeofenceColorIntAlpha(): Int {
        return MapUtil.adjustAlpha(getDefaultGeofenceColorInt(), GEOFENCE_ALPHA)
    }

    /**
     * gets the 'center' of the geofence polygon.
     */
    @JvmStatic
    fun getCenterOfPolygon(points: List<Point>): LatLng {
        var latSum = 0.0
        var longSum = 0.0
        points.forEach {
            latSum += it.latitude
            longSum += it.longitude
        }
        // Plain average of the points, not the area centroid. An empty list divides by zero and
        // gives NaN coordinates.
        return LatLng(latSum / points.size, longSum / points.size)
    }

    /**
     * Gets the center of a group of lat longs.
     */
    @JvmStatic
    fun getCenterOfLatLngs(latLngs: List<LatLng>): LatLng {
        var maxLat: Double? = null
        var minLat: Double? = null
        var maxLong: Double? = null
        var minLong: Double? = null

        latLngs.forEach {
            if(maxLat == null || it.latitude > maxLat!!) {
                maxLat = it.latitude
            }
            if(minLat == null || it.latitude < minLat!!) {
                minLat = it.latitude
            }
            if(maxLong == null || it.longitude > maxLong!!) {
                maxLong = it.longitude
            }
            if(minLong == null || it.longitude < minLong!!) {
                minLong = it.longitude
            }
        }

        // Midpoint of the bounding box, not an average: points at latitudes 10, 12 and 20 give 15.
        // An empty list throws a NullPointerException here.
        return LatLng((minLat!! + maxLat!!) / 2, (minLong!! + maxLong!!) / 2)
    }

    /**
     * Gets the anchor for the map marker.
     * You pass this in using the [MarkerOptions.anchor] function
     */
    @JvmStatic
    fun getAnchor(bitmap: Bitmap, iconWidth: Float): Pair<Float, Float> {
        // The horizontal anchor is the icon's half-width as a fraction of the bitmap width, which
        // centers the icon when the bitmap is wider than it. The vertical anchor stays at the
        // middle.
        return Pair(iconWidth / 2f / bitmap.width, .5f)
    }
}
