/*
 * Declares Retrofit calls for dashcam media. They return plain Call objects rather than suspend
 * results, so the caller must execute or enqueue them. There is one paged alert listing per
 * tracker and two lookups by media id.
 */
package ixvatro.data.webservice.authorized.videos

import ixvatro.data.webservice._old_services.models.dashcam.AlertVideoModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideosAPI {

    /**
     * offset and limit page through the alerts, and the dates bound the range. Each entry in
     * alertTypes is sent as its own alertType parameter.
     */
    @GET("tracker/{trackerId}/media")
    fun getVideoAlerts(
        @Path("trackerId") trackerId: Long,
        @Query("offset") offset: Long,
        @Query("limit") limit: Long,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("alertType") alertTypes: MutableList<String>
    ): Call<GetVideosResponse>

    @GET("media/{mediaId}")
    fun getVideoMedia(@Path("mediaId") mediaId: String): Call<GetVideoMediaResponse>

    /**
     * Requests the same media path as getVideoMedia but decodes the reply into AlertVideoModel
     * instead.
     */
    @GET("media/{media_id}")
    fun getMediaDetails(@Path("media_id") mediaId: String): Call<AlertVideoModel>
}
