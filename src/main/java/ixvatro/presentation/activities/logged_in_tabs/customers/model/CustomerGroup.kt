/*
 * Carries a customer group's id, name and optional color, and writes them to and reads them from
 * an Android Parcel in one fixed order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerGroup(
        val groupId: Long,
        val name: String,
        val color: String? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes (id, then name, then color), so changing one side
     * means changing the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()
    )

    // Identity is the group id and name; color is ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomerGroup

        if (groupId != other.groupId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Hashes only groupId, so groups that are equal by id and name always share a hash, and a
     * change of color leaves the hash as it was.
     */
    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeString(name)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerGroup> {
        override fun createFromParcel(parcel: Parcel): CustomerGroup {
            return CustomerGroup(parcel)
        }

        override fun newArray(size: Int): Array<CustomerGroup?> {
            return arrayOfNulls(size)
        }
    }
}
