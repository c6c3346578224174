/*
 * Holds one customer visit and turns its start date, clock times and elapsed duration into display
 * text, treating a missing end time as a visit still in progress up to the current clock. It is
 * Parcelable, so the Parcel constructor and writeToParcel must handle the fields in the same
 * order, with nullable Longs boxed through readValue/writeValue and photos stored as a typed
 * PhotoUrl list.
 */
package ixvatro.data.webservice.authorized.customers.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.data.database.entities.geofences.Geofence

/**
 * Divisor that turns a millisecond difference into whole minutes; integer division drops leftover
 * seconds.
 */
private const val MILLISECONDS_TO_MINUTES = 1000 * 60

data class CustomerVisit(
  val visitId: Long,
  val customerId: Long?,
  val name: String?,
  val address: String?,
  val visitStartDate: Long,
  val visitEndDate: Long?,
  val trackerName: String?,
  val driverName: String?,
  val notes: String?,
  val geofence: Geofence?,
  val photos: List<PhotoUrl>?
) : Parcelable {

  /**
   * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
   * every later field.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readValue(Long::class.java.classLoader) as? Long,
    parcel.readString(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readValue(Long::class.java.classLoader) as? Long,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(Geofence::class.java.classLoader),
    parcel.createTypedArrayList(PhotoUrl)
  )

  fun getFormattedVisitDateTimeDuration(): String = "${getFormattedStartDate()}, ${getFormattedTimeAndDuration()}"

  //2/2/21
  fun getFormattedStartDate(): String = SimpleDateFormat("M/d/yy", Locale.getDefault()).format(Date(visitStartDate))

  //9:20 AM - 10:20 AM (1h 0m)
  fun getFormattedTimeAndDuration(): String {
    val formatter = SimpleDateFormat("h:mm a", Locale.getDefault())
    val startTime = formatter.format(Date(visitStartDate))
    val duration = getFormattedDuration()
    // A null end means the visit is still open, so the end shown is now; getFormattedDuration
    // applies the same rule but reads the clock separately.
    val endTime = if (visitEndDate == null) {
      formatter.format(Date(System.currentTimeMillis()))
    } else {
      formatter.format(Date(visitEndDate))
    }
    return "$startTime - $endTime ($duration)"
  }

  private fun getFormattedDuration(): String {
    val endTime = visitEndDate ?: System.currentTimeMillis()
    // Example: start 9:20:00 and end 10:20:59 differ by 3659000 ms, and 3659000 / 60000 gives 60
    // minutes.
    val timeDiff = (endTime - visitStartDate) / MILLISECONDS_TO_MINUTES

    val minutesInDay = 1440L
    val minutesInHour = 60L
    val daysOfTimeDiff = timeDiff / minutesInDay
    // Hours left after removing whole days: 1500 minutes gives 1 day, then (1500 - 1440) / 60 = 1
    // hour.
    val hoursOfTimeDiff = (timeDiff - minutesInDay * daysOfTimeDiff) / minutesInHour

    // Minutes past the last whole hour: 1500 % 60 = 0, so the output is "1d 1h 0m".
    val minutesOfTimeDiff = timeDiff % minutesInHour

    // The largest nonzero unit picks the format: 45 minutes gives "45m", and 60 gives "1h 0m".
    return when {
      daysOfTimeDiff > 0 -> "${daysOfTimeDiff}d ${hoursOfTimeDiff}h ${minutesOfTimeDiff}m"
      hoursOfTimeDiff > 0 -> "${hoursOfTimeDiff}h ${minutesOfTimeDiff}m"
      else -> "${minutesOfTimeDiff}m"
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(visitId)
    parcel.writeValue(customerId)
    parcel.writeString(name)
    parcel.writeString(address)
    parcel.writeLong(visitStartDate)
    parcel.writeValue(visitEndDate)
    parcel.writeString(trackerName)
    parcel.writeString(driverName)
    parcel.writeString(notes)
    parcel.writeParcelable(geofence, flags)
    parcel.writeTypedList(photos)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android uses this CREATOR to rebuild single visits and arrays from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<CustomerVisit> {
    override fun createFromParcel(parcel: Parcel): CustomerVisit {
      return CustomerVisit(parcel)
    }

    override fun newArray(size: Int): Array<CustomerVisit?> {
      return arrayOfNulls(size)
    }
  }
}
