/*
 * Retrofit calls for the older tracker endpoints. One is a position list fetched with a POST that
 * carries an empty body. The others read or update one tracker's detail, chosen by company and
 * driver identifiers in the path.
 */
package ixvatro.data.webservice.authorized.trackers.old;

import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailNoOdometerBody;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailResponse;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailWithOdometerBody;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPositionsResponse;
import ixvatro.data.webservice.util.EmptyBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OldTrackerAPI {

    @POST("map/getPositions")
    Call<WS_TrackerPositionsResponse> getTrackerPositions(@Body EmptyBody body);

    @GET("tracker/{companyId}/{driverId}")
    Call<WS_TrackerDetailResponse> getTrackerDetail(
            @Path("companyId") Long companyId,
            @Path("driverId") Long driverId);

    /**
     * Both update methods post to the same path and return the same response type. They differ
     * only in body class, so the caller picks one by whether an odometer value is sent.
     */
    @POST("tracker/{companyId}/{driverId}")
    Call<WS_TrackerDetailResponse> updateTrackerDetailNoOdometer(
            @Path("companyId") Long companyId,
            @Path("driverId") Long driverId,
            @Body WS_TrackerDetailNoOdometerBody body);

    @POST("tracker/{companyId}/{driverId}")
    Call<WS_TrackerDetailResponse> updateTrackerDetailWithOdometer(
            @Path("companyId") Long companyId,
            @Path("driverId") Long driverId,
            @Body WS_TrackerDetailWithOdometerBody body);
}
