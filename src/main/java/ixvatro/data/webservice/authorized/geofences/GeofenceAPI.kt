/*
 * Declares the Retrofit HTTP endpoints for geofences, drivers, trackers and geofence activity,
 * grouped as create, read, update and delete. Retrofit builds the implementation from these
 * annotations. Each method returns a Call, which sends nothing until it is executed or enqueued,
 * and each Call can run only once. Request bodies are database entity or WS_ model objects, and
 * replies are parsed into those types or into this package's response classes by the converter the
 * Retrofit instance was built with. The paths have no leading slash, so they resolve against the
 * base URL.
 */
package ixvatro.data.webservice.authorized.geofences

import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.geofences.GeofenceActivity
import ixvatro.data.database.entities.geofences.GeofenceDriver
import ixvatro.data.database.entities.geofences.GeofenceNotification
import ixvatro.data.database.entities.geofences.GeofenceTracker
import ixvatro.data.webservice.authorized.geofences.model.GeofenceActivitySummaryBody
import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary
import ixvatro.data.webservice.authorized.geofences.model.WS_GeofenceActivityFilter
import ixvatro.data.webservice.authorized.geofences.model.WS_GeofenceActivitySummary
import ixvatro.data.webservice.authorized.geofences.model.WS_GeofenceNotificationUpdateInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GeofenceAPI {
    /* Create Endpoints  */
    @POST("geofences")
    fun createGeofence(@Body geofence: Geofence): Call<CreateGeofenceResponse>

    /**
     * Drivers are created and read under the users path. The create reply carries only a response
     * type string, not the stored driver.
     */
    @POST("users")
    fun createDriver(@Body driver: GeofenceDriver): Call<CreateDriverResponse>

    /* Read Endpoints */
    @GET("users")
    fun getDrivers(): Call<List<GeofenceDriver>>

    /**
     * The Long is written into the path as decimal text. getTracker does the same with its imei.
     */
    @GET("users/{userId}")
    fun getDriver(@Path("userId") userId: Long): Call<GeofenceDriver>

    @GET("tracker")
    fun getTrackers(): Call<List<GeofenceTracker>>

    @GET("tracker/{imei}")
    fun getTracker(@Path("imei") imei: Long): Call<GeofenceTracker>

    @GET("geofence-groups")
    fun getGeofenceGroups(): Call<List<String>>

    /**
     * Retrofit omits a null offset or limit from the query string, so the request carries no value
     * for that parameter.
     */
    @GET("geofences/summary")
    fun getGeofenceSummaries(@Query("offset") offset: Long?,
                             @Query("limit") limit: Long?): Call<List<GeofenceSummary>>

    @GET("geofences")
    fun getGeofences(
        @Query("offset") offset: Long?,
        @Query("limit") limit: Long?
    ): Call<List<Geofence>>

    @GET("geofences/{id}")
    fun getGeofence(@Path("id") geofenceUUID: String): Call<Geofence>


    /**
     * trackerId and limit are dropped when null, but start and end are always sent. For example,
     * trackerId null, start 100, end 200 and limit 5 give
     * geofences/activity?start=100&end=200&limit=5.
     */
    @GET("geofences/activity")
    fun getGeofenceActivity(
        @Query("trackerId") trackerId: Long?,
        @Query("start") start: Long,
        @Query("end") end: Long,
        @Query("limit") limit: Int?
    ): Call<List<GeofenceActivity>>

    /**
     * Summaries are fetched with a POST, so the selection travels in the request body rather than
     * the query string.
     */
    @POST("geofences/activity/summary")
    fun getGeofenceActivitySummaries(@Body summaryBody: GeofenceActivitySummaryBody): Call<List<WS_GeofenceActivitySummary>>

    /**
     * This uses the same path as getGeofenceActivity and differs only by method. The POST takes
     * its whole filter in the body, while the GET takes query parameters.
     */
    @POST("geofences/activity")
    fun getFilteredGeofenceActivity(
        @Body filter: WS_GeofenceActivityFilter
    ): Call<List<GeofenceActivity>>

    /**
     * Takes the same filter type as getFilteredGeofenceActivity but posts it to the separate all
     * path.
     */
    @POST("geofences/activity/all")
    fun getFilteredGeofenceActivityAll(@Body filter: WS_GeofenceActivityFilter): Call<List<GeofenceActivity>>

    /* Update Endpoints */
    @PUT("geofences/{id}")
    fun updateGeofence(
        @Path("id") geofenceUUID: String, @Body
                       geofence: Geofence
    ): Call<Geofence>


    /**
     * The geofences/notifications/{geofenceUUID} path serves GET, PUT and DELETE, which differ
     * only in HTTP method.
     */
    @PUT("geofences/notifications/{geofenceUUID}")
    fun updateGeofenceNotifications(
        @Path("geofenceUUID") geofenceUUID: String,
        @Body updateInfo: WS_GeofenceNotificationUpdateInfo
    ): Call<GeofenceNotification>

    /* Deleting Endpoints  */

    @DELETE("geofences/notifications/{geofenceUUID}")
    fun deleteGeofenceNotifications(@Path("geofenceUUID") geofenceUUID: String): Call<DeleteGeofenceNotificationsResponse>

    /**
     * Shares the geofences/{id} path with getGeofence and updateGeofence. Retrofit URL-encodes the
     * UUID string into the path.
     */
    @DELETE("geofences/{id}")
    fun deleteGeofence(@Path("id") geofenceUUID: String): Call<DeleteGeofenceResponse>

    @GET("geofences/notifications/{geofenceUUID}")
    fun getGeofenceNotifications(@Path("geofenceUUID") geofenceUUID: String):
            Call<GeofenceNotification>

}
