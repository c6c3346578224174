/*
 * Request body that moves the work order named by workOrderId to the driver named by driverId.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.google.gson.annotations.SerializedName

data class ReassignJobBody (
    @SerializedName("workOrderId")
    val workOrderId: Long,
    @SerializedName("driverId")
    val driverId: Long,
)
