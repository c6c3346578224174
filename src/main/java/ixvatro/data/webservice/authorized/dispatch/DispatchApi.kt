/*
 * Declares the Retrofit service for driver work orders. One call fetches the work orders with
 * their statuses, and the others post a work order id, a reassignment or a new order, each getting
 * a status-code reply. Every call is a suspend function, so it must run in a coroutine. Each
 * result comes back as a NetworkResponse, which holds either the parsed body or, when the server
 * reports an error, a ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.dispatch

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.dispatch.body.ReassignJobBody
import ixvatro.data.webservice.authorized.dispatch.body.SaveWorkOrderBody
import ixvatro.data.webservice.authorized.dispatch.body.WorkOrderIdBody
import ixvatro.data.webservice.authorized.dispatch.response.WorkOrderResponse
import ixvatro.data.webservice.util.EmptyBody
import ixvatro.data.webservice.util.ResponseErrorMessage
import ixvatro.data.webservice.util.StatusCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DispatchApi {
    /**
     * The default EmptyBody.empty lets callers pass nothing while the request stays a POST with a
     * body.
     */
    @POST(value="workOder/getAppDriverWorkOrdersAndStatuses")
    suspend fun getWorkOrderAndStatus(@Body emptyBody: EmptyBody = EmptyBody.empty): NetworkResponse<WorkOrderResponse, ResponseErrorMessage>

    /**
     * markAsReceived, markAsWorking, markAsComplete and markAsCancelJob have the same shape: each
     * posts only the work order id, to its own path.
     */
    @POST(value="workOder/receivedAppDriverWorkOrder")
    suspend fun markAsReceived(@Body body: WorkOrderIdBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @POST(value="workOder/workingAppDriverWorkOrder")
    suspend fun markAsWorking(@Body body: WorkOrderIdBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @POST(value="workOder/completeAppDriverWorkOrder")
    suspend fun markAsComplete(@Body body: WorkOrderIdBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @POST(value="workOder/cancelAppDriverWorkOrder")
    suspend fun markAsCancelJob(@Body body: WorkOrderIdBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @POST(value="workOder/reassignAppDriverWorkOrder")
    suspend fun reassignJob(@Body body: ReassignJobBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @POST(value="workOder/saveAppDriverWorkOrder")
    suspend fun saveWorkOrder(@Body body: SaveWorkOrderBody): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>
}
