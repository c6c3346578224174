/*
 * Describes one video alert and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types, because a Parcel has no field names and is read back strictly in
 * sequence.
 */
package ixvatro.data.webservice.authorized.videos

import android.os.Parcel
import android.os.Parcelable

/**
 * isDarkBackground is the only mutable field and defaults to true. It is still written to and read
 * from the parcel, so a changed value survives the round trip.
 */
class VideoAlert(
    val mediaId: String?, val alertId: Long, val alertType: String?, val trackerName: String?,
    val driverName: String?, val description: String?, val shortDescription: String?,
    val longitude: Double, val latitude: Double, val alertDate: Long, val expireDate: Long,
    var isDarkBackground: Boolean = true
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. readString returns null for
     * strings written as null, which fits the nullable String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeLong(alertId)
        parcel.writeString(alertType)
        parcel.writeString(trackerName)
        parcel.writeString(driverName)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeLong(alertDate)
        parcel.writeLong(expireDate)
        // Parcel has no boolean writer here, so the flag is stored as a byte, 1 for true and 0 for
        // false. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isDarkBackground) 1.toByte() else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<VideoAlert> {
        override fun createFromParcel(parcel: Parcel): VideoAlert {
            return VideoAlert(parcel)
        }

        override fun newArray(size: Int): Array<VideoAlert?> {
            return arrayOfNulls(size)
        }
    }
}
