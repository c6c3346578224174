/*
 * Carries one alert between the alert list, the single-alert reply and Android components. Gson
 * fills it from the list, the internal constructor adapts a detail reply, where a missing date
 * becomes 0, and the Parcelable members let it travel in an Intent or Bundle. A parcel stores
 * values by position, not by name, so the parcel constructor and writeToParcel must list the
 * fields in the same order.
 */
package ixvatro.data.webservice.authorized.alerts.old

import android.os.Parcel
import android.os.Parcelable

import ixvatro.data.webservice.authorized.alerts.old.getAlert.SingleAlertDetail

/**
 * One alert of the alert/getAlerts list. Gson fills it by field name, so these lower-case names are
 * the JSON keys. alertdate is epoch milliseconds.
 */
class Alert(
    val vehicledrivername: String?,
    val shortdescription: String?,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val alertcode: String?,
    val alertdate: Long,
    val address: String?,
    val mediaid: String?,
    var isDarkBackground: Boolean = true
) : Parcelable {

    /**
     * The alert/getAlert reply names the same values in camel case.
     */
    internal constructor(detail: SingleAlertDetail) : this(
        detail.vehicleDriverName,
        detail.shortDescription,
        detail.description,
        detail.latitude,
        detail.longitude,
        detail.alertCode,
        detail.alertDate ?: 0L,
        detail.address,
        detail.mediaId
    )

    /**
     * Fields are read back in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * writeValue records a null, so a missing coordinate reads back as null rather than 0.0.
     * Parcel has no Boolean writer here, so isDarkBackground goes out as one byte, 1 or 0, and any
     * non-zero byte reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicledrivername)
        parcel.writeString(shortdescription)
        parcel.writeString(description)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(alertcode)
        parcel.writeLong(alertdate)
        parcel.writeString(address)
        parcel.writeString(mediaid)
        parcel.writeByte(if (isDarkBackground) 1.toByte() else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            return Alert(parcel)
        }

        override fun newArray(size: Int): Array<Alert?> {
            return arrayOfNulls(size)
        }
    }
}
