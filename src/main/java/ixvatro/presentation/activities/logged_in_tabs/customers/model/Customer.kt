/*
 * Customer model that can travel in a Parcel or through Java serialization. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so any field change must be made in
 * both places. Equality and hashing use customerId alone. The companion's copy makes a deep copy,
 * with each location copied through CustomerLocation.copy.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Customer(
    var customerId: Long,
    var name: String,
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    var externalId: String? = null,
    var groupName: String,
    var groupId: Long,
    var isArchived: Boolean? = false,
    var notes: String? = null,
    var locations: ArrayList<CustomerLocation>? = null
) : Parcelable, Serializable {
    /**
     * name and groupName are read with !!, so a parcel that holds null in either place throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.createTypedArrayList(CustomerLocation.CREATOR)
    ) {
    }

    /**
     * Placeholder customer with id -1 and group -1, and empty name and group name. copy starts
     * from this and then overwrites every field.
     */
    constructor() : this(-1, "", groupName = "", groupId = -1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(customerId)
            writeString(name)
            writeString(emailAddress)
            writeString(phoneNumber)
            writeString(externalId)
            writeString(groupName)
            writeLong(groupId)
            // writeValue together with readValue keeps a null isArchived as null instead of
            // turning it into false.
            writeValue(isArchived)
            writeString(notes)
            writeTypedList(locations)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(parcel)
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }

        fun copy(customer: Customer): Customer {
            val locations = customer.locations?.map { CustomerLocation.copy(it) } as? ArrayList<CustomerLocation>

            return Customer()
                .apply {
                    this.customerId = customer.customerId
                    this.name = customer.name
                    this.emailAddress = customer.emailAddress
                    this.phoneNumber = customer.phoneNumber
                    this.externalId = customer.externalId
                    this.groupName = customer.groupName
                    this.groupId = customer.groupId
                    this.isArchived = customer.isArchived
                    this.notes = customer.notes
                    // A source customer with null locations gives a copy with an empty list, not
                    // null.
                    this.locations = locations ?: arrayListOf()
                }
        }
    }

    /**
     * Two customers with the same customerId are equal even if every other field differs, so sets
     * and map keys hold one entry per id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Customer

        if (customerId != other.customerId) return false

        return true
    }

    override fun hashCode(): Int {
        return customerId.hashCode()
    }
}
