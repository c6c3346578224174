/*
 * Holds one active maintenance reminder for a tracker and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order, so the two lists must
 * be changed together. getNextDueWithUnitsMessage turns the signed nextServiceDue into display
 * text.
 */
package ixvatro.domain.model.maintenance

import android.os.Parcel
import android.os.Parcelable

data class ActiveReminderDomain(
    val reminderId: Long,
    val reminderType: String,
    val trackerId: Long,
    val trackerName: String,
    val nextServiceDue: Long,
    val nextServiceDateDue: Long,
    val lastServiceDate: Long,
    val serviceTypeId: Long,
    val serviceName: String,
    val serviceInterval: Long,
    val serviceUnits: String,
    val serviceMiles: Long,
    val serviceDays: Long,
    val serviceEngineHours: Long,
    val serviceUsageHours: Long,
    val estimatedEngineHours: Long,
    val estimatedUsageHours: Long,
    val estimatedMileage: Long

): Parcelable {

    /**
     * Strings and longs interleave here, so reordering, adding or removing a write without
     * mirroring it in createFromParcel shifts every later read onto the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(reminderId)
        parcel.writeString(reminderType)
        parcel.writeLong(trackerId)
        parcel.writeString(trackerName)
        parcel.writeLong(nextServiceDue)
        parcel.writeLong(nextServiceDateDue)
        parcel.writeLong(lastServiceDate)
        parcel.writeLong(serviceTypeId)
        parcel.writeString(serviceName)
        parcel.writeLong(serviceInterval)
        parcel.writeString(serviceUnits)
        parcel.writeLong(serviceMiles)
        parcel.writeLong(serviceDays)
        parcel.writeLong(serviceEngineHours)
        parcel.writeLong(serviceUsageHours)
        parcel.writeLong(estimatedEngineHours)
        parcel.writeLong(estimatedUsageHours)
        parcel.writeLong(estimatedMileage)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sign decides the wording and the raw value is kept. For example, 120 with units "miles"
     * gives "120 miles to go", 0 also counts as to go, and -15 gives "-15 miles overdue" with the
     * minus sign still shown.
     */
    fun getNextDueWithUnitsMessage(): String {
        return  if(nextServiceDue >= 0) {
            "$nextServiceDue $serviceUnits to go"
        } else {
            "$nextServiceDue $serviceUnits overdue"
        }
    }

    companion object CREATOR : Parcelable.Creator<ActiveReminderDomain> {
        /**
         * Each !! throws if a string slot reads back null.
         */
        override fun createFromParcel(parcel: Parcel): ActiveReminderDomain {
            return ActiveReminderDomain(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),

                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Entries start null and are filled by the parcel reader.
         */
        override fun newArray(size: Int): Array<ActiveReminderDomain?> {
            return arrayOfNulls(size)
        }
    }
}
