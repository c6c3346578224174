package ixvatro.data.webservice._old_services.models;

import com.google.gson.Gson;

import org.json.JSONObject;

import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPosition;

/**
 * One tracker of map/getPositions as MapService reads it: the same position the Retrofit call
 * returns as WS_TrackerPosition. The tracker is its vehicle driver, and its group is its fleet.
 */
public class DriverPosition extends WS_TrackerPosition {

    public static DriverPosition fromJson(JSONObject json) {
        return new Gson().fromJson(json.toString(), DriverPosition.class);
    }

    public Long getVehicleDriverId() {
        return getDriverId();
    }

    public Long getFleetId() {
        return getGroupId();
    }
}
