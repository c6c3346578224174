@file:JvmName("MapUtilKt")

package ixvatro.util

/**
 * Same color as the "#F8BD52" in getDefaultGeofenceColorInt, but stored without the '#'.
 */
const val DEFAULT_GEOFENCE_COLOR = "F8BD52"

/**
 * the difference in colors between the transparent and the opaque stroke when creating geofences.
 */
const val GEOFENCE_ALPHA = .75f

/**
 * the amount of decimals to round the lat longs of the user location to.
 */
const val LAT_LNG_DECIMALS: Int = 4
