/*
 * Reply to getWorkOrderAndStatus: the server's status code as a string, plus the work orders
 * parsed into WorkOrderData.
 */
package ixvatro.data.webservice.authorized.dispatch.response

import com.google.gson.annotations.SerializedName
import ixvatro.data.model.dispatch.WorkOrderData

data class WorkOrderResponse (
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("data")
    val data: List<WorkOrderData>
)
