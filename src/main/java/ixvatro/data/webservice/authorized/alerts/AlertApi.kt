package ixvatro.data.webservice.authorized.alerts

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.alerts.response.AlertTypesResponse
import ixvatro.data.webservice.util.EmptyBody
import ixvatro.data.webservice.util.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Alert endpoints on the shared Retrofit.
 */
interface AlertApi {

    /**
     * Retrieve every alert type (code, type and name) the company can receive.
     */
    @POST("alert/getAlertTypes")
    suspend fun loadAlertTypes(
        @Body body: EmptyBody = EmptyBody.empty
    ): NetworkResponse<AlertTypesResponse, ResponseErrorMessage>
}
