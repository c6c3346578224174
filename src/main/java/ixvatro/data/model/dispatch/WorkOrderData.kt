package ixvatro.data.model.dispatch

import com.google.gson.annotations.SerializedName

/**
 * Work Order Data Model
 * Maps from API response fields to internal model
 */
data class WorkOrderData(
    // Core identifiers
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("workOrderId")
    val workOrderId: Long?,

    // Location/Address fields
    @SerializedName("street1")
    val street1: String?,

    @SerializedName("street2")
    val street2: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("stateCode")
    val stateCode: String?,

    @SerializedName("postalCode")
    val postalCode: String?,

    // Work order details
    @SerializedName("subject")
    val subject: String?,

    @SerializedName("notes")
    val notes: String?,

    // Status
    @SerializedName("statusCode")
    val statusCode: String?,

    @SerializedName("statusDescription")
    val statusDescription: String?,

    @SerializedName("statusDate")
    val statusDate: Long?,

    // Driver info
    @SerializedName("driverName")
    val driverName: String?,

    @SerializedName("personId")
    val personId: Long?,

    // Row data
    @SerializedName("rowBody")
    val rowBody: String?,

    // Dates
    @SerializedName("sentDate")
    val sentDate: Long?,

    @SerializedName("receivedDate")
    val receivedDate: Long?,

    @SerializedName("workingDate")
    val workingDate: Long?,

    @SerializedName("completedDate")
    val completedDate: Long?,

    // Status history
    @SerializedName("workOrderStatuses")
    val workOrderStatuses: String?
)
