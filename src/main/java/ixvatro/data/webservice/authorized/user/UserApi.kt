/*
 * Declares two Retrofit suspend calls for user data, a driver and vehicle lookup filtered by ids,
 * and the group list. Each returns a NetworkResponse carrying either the decoded list or a
 * ResponseErrorMessage.
 */
package ixvatro.data.webservice.authorized.user

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.user.DriversAssignedVehiclesData
import ixvatro.data.model.user.GroupData
import ixvatro.data.webservice.util.ResponseErrorMessage
import retrofit2.http.GET
import retrofit2.http.Query

interface UserApi {

    /**
     * Retrofit repeats a list query parameter once per element, so groups [1, 2] becomes
     * groups=1&groups=2, and an empty list sends no such parameter.
     */
    @GET("v1/driversAndAssignedVehicles")
    suspend fun getDriversAndAssignedVehicles(
        @Query("groups") groups: List<Long>,
        @Query("drivers") drivers: List<Long>
    ): NetworkResponse<List<DriversAssignedVehiclesData>, ResponseErrorMessage>

    @GET("groups")
    suspend fun getGroups(
    ): NetworkResponse<List<GroupData>, ResponseErrorMessage>
}
