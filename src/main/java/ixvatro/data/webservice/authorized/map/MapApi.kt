/*
 * Retrofit declaration of one POST call that fetches drivers, returning either a GetDriverResponse
 * or a ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.map

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.map.body.GetDriverBody
import ixvatro.data.webservice.authorized.map.response.GetDriverResponse
import ixvatro.data.webservice.util.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST

interface MapApi {

    /**
     * The default body lets callers write getDrivers() and still send the platform and version
     * fields.
     */
    @POST("dispatch/getDrivers")
    suspend fun getDrivers(
        @Body body: GetDriverBody = GetDriverBody()
    ) : NetworkResponse<GetDriverResponse, ResponseErrorMessage>

}
