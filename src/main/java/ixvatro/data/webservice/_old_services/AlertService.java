/*
 * Wraps the alert endpoints of the mobile REST API. Each static method builds a request, sends it
 * through RestClient and, if the response reports success, maps the JSON onto a model class with a
 * default Gson. An unsuccessful response gives null. The two alert downloads turn any failure into
 * a UserMessageException, while the geofence and media lookups return null instead; no state is
 * kept between calls.
 */
package ixvatro.data.webservice._old_services;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.List;

import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.data.webservice._old_services.models.AlertDetailModel;
import ixvatro.data.webservice._old_services.models.alerts.AlertGeoFenceModel;
import ixvatro.data.webservice._old_services.models.alerts.AlertModel;
import ixvatro.data.webservice._old_services.models.dashcam.AlertVideoModel;
import ixvatro.data.webservice._old_services.util.Constants;
import ixvatro.data.webservice._old_services.util.UserMessageException;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlertService {


    private static final String KEY_START_DATE = "startDate";
    private static final String KEY_END_DATE = "endDate";
    private static final String KEY_ALERT_TYPE_CODES = "alertTypeCodes";
    private static final String KEY_DESCENDING = "descending" ;


    /**
     * Builds the getAlerts filter body from the date range, result limit, type codes, fleet,
     * vehicle and driver id lists and sort order. Any exception while building, sending or parsing
     * is replaced by a UserMessageException carrying only the text Error, so the cause is not
     * passed on.
     */
    public static AlertModel downloadAlerts(Context mContext,Long startDate, Long endDate,int limit,List<String> alertTypeCodes,
                                            List<Long> mFleetIds,List<Long> mVehicleIds,List<Long> mDriverids, boolean descending) throws  UserMessageException{
        try {

            JSONObject object = new JSONObject();

            object.put(KEY_START_DATE,startDate);
            object.put(KEY_END_DATE,endDate);
            object.put("limit",limit);
            object.put(KEY_ALERT_TYPE_CODES,new JSONArray(alertTypeCodes));
            object.put("fleetIds",new JSONArray(mFleetIds));
            object.put(Constants.KEY_VEHICLEIDs, new JSONArray(mVehicleIds));
            object.put(Constants.KEY_DRIVERIDs, new JSONArray(mDriverids));
            object.put(KEY_DESCENDING,descending);


            RestResponse response = RestClient.postJson(mContext,"/ibis/rest/mobile/alert/getAlerts", object);
            if (response.isSuccess()) {
                // A new Gson is built on every call, and the whole response JSON, not a data
                // sub-object, is mapped onto AlertModel.
                AlertModel alertModel = new GsonBuilder().create().fromJson(response.getJsonValue().toString(), AlertModel.class);
                return alertModel;
            }else
                return null;
        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }



    /**
     * Fetches one alert's detail by id, with the same success, null and error handling as
     * downloadAlerts.
     */
    public static AlertDetailModel downloadAlert(Context mContext, Long alertId) throws  UserMessageException{
        try {

            JSONObject object = new JSONObject();
            object.put("alertId",alertId);

            RestResponse response = RestClient.postJson(mContext,"/ibis/rest/mobile/alert/getAlert", object);
            if (response.isSuccess()) {
                AlertDetailModel alertModel = new GsonBuilder().create().fromJson(response.getJsonValue().toString(), AlertDetailModel.class);
                return alertModel;
            }else
                return null;
        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }


    /**
     * The geofence id goes into the URL path of a GET rather than into a body, and the context
     * parameter is not used. Any exception yields null, so callers cannot tell a failed request
     * from an unsuccessful response.
     */
    public static AlertGeoFenceModel getAlertGeoFence(Context mContext,Integer geoFenceId) throws UserMessageException {
        try {
            RestResponse restResponse = RestClient.internalGetJson("/ibis/rest/mobile/geofence/"+geoFenceId);
            if(restResponse.isSuccess())
                return new GsonBuilder().create().fromJson(restResponse.getJsonValue().toString(), AlertGeoFenceModel.class);
            else
                return null;

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * The request is sent before the try, so an exception from internalGetJson reaches the caller;
     * only reading and parsing the response fall back to null. urlString is appended to the media
     * path unchanged.
     */
    public static AlertVideoModel getMediaDetails(Context context, String urlString) {
        AlertVideoModel alertVideoModel;
        RestResponse restResponse = RestClient.internalGetJson("/ibis/rest/mobile/media/" + urlString);
        try {
            alertVideoModel = restResponse.isSuccess()
                    ? new GsonBuilder().create().fromJson(restResponse.getJsonValue().toString(), AlertVideoModel.class)
                    : null;
        } catch (Exception ex) {
            alertVideoModel = null;
        }
        return alertVideoModel;
    }
}
