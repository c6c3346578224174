/*
 * Adapts an Alert to the EventMarker contract so it can be shown as a marker in route replay.
 * Address, time, position, tracker name and description all come from the alert. The icon is
 * chosen by its alert code, and the type is always ALERT. Parcelling stores only the alert, and
 * CREATOR wraps the restored alert in a new marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import ixvatro.data.database.entities.alerts.Alert
import ixvatro.data.webservice._old_services.models.routereplay.Event
import ixvatro.util.StatusIconUtil

class AlertMarker(
    val alert: Alert
) : EventMarker(), Parcelable {

    /**
     * An alert marker has no route-replay Event behind it, so callers must handle null.
     */
    override fun getEvent(): Event? {
        return null
    }

    override fun getAddress(): String {
        return alert.address
    }

    override fun getTimeMilliseconds(): Long {
        return alert.date
    }

    override fun getPosition(): LatLng {
        return LatLng(
            alert.latitude,
            alert.longitude
        )
    }

    override fun getTrackerName(): String {
        return alert.driverName
    }

    override fun getDescription(): String {
        return alert.longDescription
    }

    /**
     * The resource id comes from the alert code, so markers with the same code share an icon.
     */
    override fun getMarkerAsset(): Int {
        return StatusIconUtil.getResourceVectorWithAlertCode(alert.alertCode)
    }

    override fun getEventType(): EventMarkerType {
        return EventMarkerType.ALERT
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the alert is written, so a marker restored from a parcel is rebuilt from it alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(alert, flags)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertMarker> = object : Parcelable.Creator<AlertMarker> {
            override fun createFromParcel(parcel: Parcel): AlertMarker {
                return AlertMarker(
                    parcel.readParcelable<Alert>(AlertMarker::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AlertMarker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
