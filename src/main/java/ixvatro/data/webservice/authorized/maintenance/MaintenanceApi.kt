/*
 * Retrofit declarations for the maintenance endpoints, each a suspend call whose NetworkResponse
 * holds either the parsed body or a ResponseErrorMessage. Callers can fetch active reminders or
 * service types, and complete a reminder by posting a CompleteReminderBody.
 */
package ixvatro.data.webservice.authorized.maintenance

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.maintenance.ActiveReminderData
import ixvatro.data.model.maintenance.ServiceTypeData
import ixvatro.data.webservice.authorized.maintenance.body.CompleteReminderBody
import ixvatro.data.webservice.util.ResponseErrorMessage
import ixvatro.data.webservice.util.StatusCodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MaintenanceApi {
  /**
   * Retrofit sends each list element as a repeated query parameter, so trackerId [3, 7] becomes
   * trackerId=3&trackerId=7. An empty list adds no parameter of that name.
   */
  @GET("v1/maintenance/activeReminders")
  suspend fun getActiveReminders(
    @Query("trackerGroup") trackerGroup: MutableList<Long>,
    @Query("trackerId") trackerId: MutableList<Long>,
    @Query("serviceType") serviceType: MutableList<Long>
  ): NetworkResponse<MutableList<ActiveReminderData>, ResponseErrorMessage>

  @GET("v1/maintenance/serviceTypes")
  suspend fun getServiceTypes(): NetworkResponse<MutableList<ServiceTypeData>, ResponseErrorMessage>

  @POST("maintenance/completeReminder")
  suspend fun completeReminder(
    @Body body: CompleteReminderBody
  ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>
}
