/*
 * Declares a Retrofit suspend call that loads the tracker list, wrapped in NetworkResponse so
 * callers get either the decoded TrackerData list or a ResponseErrorMessage body.
 */
package ixvatro.data.webservice.authorized.trackers

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.model.tracker.TrackerData
import ixvatro.data.webservice.util.ResponseErrorMessage
import retrofit2.http.GET

interface TrackerApi {

    @GET("trackers")
    suspend fun getTrackers(
    ): NetworkResponse<List<TrackerData>, ResponseErrorMessage>
}
