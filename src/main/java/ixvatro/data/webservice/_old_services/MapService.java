/*
 * Requests map, route, driver and geofence data from the mobile REST API. Each public method fills
 * a JSON body from its arguments, posts it with RestClient and, on a successful response, maps the
 * JSON into a model. It does this either by hand, through extractDriverPositions and
 * DriverPosition.fromJson, or with a default Gson. Failures are logged and become a null result
 * rather than being thrown. The class holds no state beyond its key constants.
 */
package ixvatro.data.webservice._old_services;

import android.content.Context;
import android.util.Log;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.data.webservice._old_services.models.DriverManagement.DriverManagement;
import ixvatro.data.webservice._old_services.models.DriverManagement.VehicleAssignment;
import ixvatro.data.webservice._old_services.models.DriverPosition;
import ixvatro.data.webservice._old_services.models.GeoFenceModel;
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplay;
import ixvatro.data.webservice._old_services.util.SendRequestException;
import ixvatro.data.webservice._old_services.util.UserMessageException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapService {

    /**
     * These constants name the JSON fields: the route request uses startDateTime and endDateTime,
     * while the geofence request uses startTime and endTime.
     */
    private static final String KEY_DRIVER_POSITIONS = "positions";
    private static final String KEY_START_DATE = "startDateTime";
    private static final String KEY_END_DATE = "endDateTime";
    private static final String KEY_DRIVER_ID = "driverId";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_VERSION = "version";
    private static final String KEY_STARTTIME = "startTime";
    private static final String KEY_ENDTIME = "endTime";


    /**
     * Posts an empty body to getPositions and reads the positions array from the response's data
     * object rather than from the whole JSON value.
     */
    public static ArrayList<DriverPosition> downloadDriverPositions(Context mContext) throws UserMessageException {


        try {
            RestResponse responseData = RestClient.postJson(mContext,"/ibis/rest/mobile/map/getPositions", new JSONObject());

            if (responseData.isSuccess()) {
                JSONObject jsonValue = responseData.getDataJsonValue();
                if (jsonValue == null) {
                    // This exception is caught by the catch below like any other, so the caller
                    // gets null, not this message.
                    throw new UserMessageException("No data returned from server");
                }
                JSONArray positions = jsonValue.optJSONArray(KEY_DRIVER_POSITIONS);
                // A missing or non-array positions field makes optJSONArray return null, which
                // extractDriverPositions turns into an empty list.
                return extractDriverPositions(positions);


            }

        } catch (Exception ex) {
            Log.d("ExceptionGetPosition",ex.getLocalizedMessage());
        }
        // Reached when the response is unsuccessful or an exception was logged; callers must tell
        // this null apart from an empty list.
        return null;

    }

    /**
     * Converts each array entry with DriverPosition.fromJson, keeping the order. A null or empty
     * array gives an empty list, never null. An entry that is not a JSON object comes back from
     * optJSONObject as null and is passed to fromJson as is.
     */
    private static ArrayList<DriverPosition> extractDriverPositions(JSONArray jsonDriverPositions) {
        ArrayList<DriverPosition> driverPositions = new ArrayList<>();
        if (jsonDriverPositions == null || jsonDriverPositions.length() == 0) {
            return driverPositions;
        }

        for (int i = 0; i < jsonDriverPositions.length(); i++) {
            JSONObject jsonDriverPosition = jsonDriverPositions.optJSONObject(i);
            DriverPosition driverPosition = DriverPosition.fromJson(jsonDriverPosition);
            driverPositions.add(driverPosition);
        }

        return driverPositions;
    }

    /**
     * Sends the driver id and both dates as millisecond timestamps from Date.getTime(). Only JSON
     * and send errors are caught, so a null date throws a NullPointerException that reaches the
     * caller. Example: a one-hour window sends an endDateTime exactly 3600000 greater than
     * startDateTime.
     */
    public static RouteReplay getRouteReplay(Context context, Long vechileDriverId, Date startDate, Date endDate) {

        RouteReplay routereplay = null;
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put(KEY_DRIVER_ID, vechileDriverId);

            jsonObject.put(KEY_START_DATE, startDate.getTime());
            jsonObject.put(KEY_END_DATE, endDate.getTime());


            RestResponse responseData = RestClient.postJson(context,"/ibis/rest/mobile/map/getRoutes", jsonObject);
            if (responseData.isSuccess()) {
                routereplay = new GsonBuilder().create().fromJson(responseData.getJsonValue().toString(), RouteReplay.class);

            }
        } catch (JSONException | SendRequestException e) {
            e.printStackTrace();
        }
        return routereplay;
    }

    /*******
     ********
     **** Driver and vehicle assigin
     *********
     ******/
    public static DriverManagement getDrivers(Context context){
        DriverManagement model = null;
        JSONObject jsonObject = new JSONObject();
        try {
            // The getDrivers body carries only fixed platform and version values, with no filter.
            jsonObject.put(KEY_PLATFORM, "Android");
            jsonObject.put(KEY_VERSION, "1");
            RestResponse responseData = RestClient.postJson(context,"/ibis/rest/mobile/dispatch/getDrivers", jsonObject);
            if (responseData.isSuccess()) {
                model = new GsonBuilder().create().fromJson(responseData.getJsonValue().toString(),DriverManagement.class);
            }
        } catch (JSONException | SendRequestException e) {
            e.printStackTrace();
        }
        return model;
    }

    public static VehicleAssignment assignVehicle(Context context, long vehicleId, long driverId){
        VehicleAssignment model = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_PLATFORM, "");
            jsonObject.put(KEY_VERSION, "1");
            jsonObject.put("appDriverId", vehicleId);
            // With a driverId of 0 no driver is sent: org.json removes a key that is put with
            // null, so the request then has no driverId field at all. The vehicle id is sent under
            // appDriverId.
            if(driverId!=0)
                jsonObject.put(KEY_DRIVER_ID, driverId);
            else
                jsonObject.put(KEY_DRIVER_ID, null);
            RestResponse responseData = RestClient.postJson(context,"/ibis/rest/mobile/dispatch/assignDriverToVehicle", jsonObject);
            if (responseData.isSuccess()) {
                model = new GsonBuilder().create().fromJson(responseData.getJsonValue().toString(),VehicleAssignment.class);
            }
        } catch (JSONException | SendRequestException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Unlike getRouteReplay, the time range arrives as raw long values and is sent unchanged under
     * startTime and endTime, along with an empty platform value.
     */
    public static GeoFenceModel getGeoFence(Context context, Long vechileDriverId,long startTime,long endTime) {

        GeoFenceModel geofence = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_PLATFORM, "");
            jsonObject.put(KEY_VERSION, "1");
            jsonObject.put(KEY_DRIVER_ID, vechileDriverId);
            jsonObject.put(KEY_STARTTIME, startTime);
            jsonObject.put(KEY_ENDTIME, endTime);
            RestResponse responseData = RestClient.postJson(context,"/ibis/rest/mobile/geofence/getEntityGeofenceActivityForDateRange", jsonObject);
            if (responseData.isSuccess()) {
                geofence = new GsonBuilder().create().fromJson(responseData.getJsonValue().toString(), GeoFenceModel.class);

            }
        } catch (JSONException | SendRequestException e) {
            e.printStackTrace();
        }
        return geofence;
    }

}
