/*
 * Request body holding only the id of the work order that a status-change call acts on.
 */
package ixvatro.data.webservice.authorized.dispatch.body

import com.google.gson.annotations.SerializedName

data class WorkOrderIdBody (
    @SerializedName("workOrderId")
    val workOrderId: Long
)
