/*
 * Holds a latitude/longitude pair that converts to a Maps LatLng and can be passed through a
 * Parcel as two doubles.
 */
package ixvatro.data.database.entities.geofences

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Point(
	val latitude: Double,
	val longitude: Double
): Parcelable {

	fun toLatLng() = LatLng(latitude, longitude)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(latitude)
		parcel.writeDouble(longitude)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Point> {
		/**
		 * Reads latitude then longitude in the same order writeToParcel writes them, so swapping
		 * either side would swap the coordinates.
		 */
		override fun createFromParcel(parcel: Parcel): Point =
			Point(parcel.readDouble(), parcel.readDouble())

		override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
	}


}
