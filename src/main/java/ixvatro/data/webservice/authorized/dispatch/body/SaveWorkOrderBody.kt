/*
 * Request body for saveWorkOrder, carrying the driver, a subject, notes and a postal address. Gson
 * writes each field under its SerializedName key, and because every field is non-null, callers
 * must supply all of them.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.google.gson.annotations.SerializedName

data class SaveWorkOrderBody (
    @SerializedName("driverId")
    val driverId: Long,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("street1")
    val street1: String,
    @SerializedName("street2")
    val street2: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("stateCode")
    val stateCode: String,
    @SerializedName("postalCode")
    val postalCode: String,

)
