/*
 * Carries a camera's serial number and id, both nullable, across Android Parcels. writeToParcel
 * and the Parcel constructor must use the same order, serial number then id, because readString
 * returns values in the order they were written. CREATOR is the hook the framework uses to rebuild
 * instances and arrays.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail

import android.os.Parcel
import android.os.Parcelable

data class AssignedCamera(var serialNumber: String?, var id: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<AssignedCamera> {
        override fun createFromParcel(parcel: Parcel): AssignedCamera {
            return AssignedCamera(parcel)
        }

        override fun newArray(size: Int): Array<AssignedCamera?> {
            return arrayOfNulls(size)
        }
    }

}
