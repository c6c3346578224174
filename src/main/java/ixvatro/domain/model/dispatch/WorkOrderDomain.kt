/*
 * Holds one dispatched work order's address, status, timing and driver values, all nullable, and
 * builds its address as one comma-separated string, either plain or URI-encoded.
 */
package ixvatro.domain.model.dispatch

import android.net.Uri

data class WorkOrderDomain(
    val uuid: String?,
    val workOrderId: Long?,
    val street1: String?,
    val street2: String?,
    val city: String?,
    val stateCode: String?,
    val postalCode: String?,
    val subject: String?,
    val notes: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val statusDate: Long?,
    val driverName: String?,
    val personId: Long?,
    val rowBody: String?,
    val sentDate: Long?,
    val receivedDate: Long?,
    val workingDate: Long?,
    val completedDate: Long?,
    val workOrderStatuses: String?,
    val lastStatusDuration: String?
) {
    /**
     * Street2 is left out when null or empty, and any other null part prints as "null". Example:
     * "1 Main St", "", "Austin", "TX", "78701" gives "1 Main St, Austin, TX, 78701".
     */
    val fullAddress: String
        get() = if (this.street2.isNullOrEmpty()) this.street1 + ", " + this.city + ", " + this.stateCode + ", " + this.postalCode
        else this.street1 + ", " + this.street2 + ", " + this.city + ", " + this.stateCode + ", " + this.postalCode

    /**
     * Uses the same joining rule as fullAddress, then Uri.encode percent-encodes the spaces and
     * commas so the text can sit inside a URI.
     */
    val encodedAddress: String
        get() = Uri.encode(
            if (this.street2.isNullOrEmpty()) this.street1 + ", " + this.city + ", " + this.stateCode + ", " + this.postalCode
            else this.street1 + ", " + this.street2 + ", " + this.city + ", " + this.stateCode + ", " + this.postalCode
        )
}
