@file:JvmName("CustomersUtilKt")

package ixvatro.util

import com.google.android.gms.maps.model.LatLng

/**
 * The default zoom level for the map.
 */
const val DEFAULT_ZOOM: Float = 16f
/**
 * Used as the map center by getCameraViewOfUSA at zoom 3.
 */
val CENTER_OF_USA: LatLng = LatLng(39.8097343, -98.5556199)
