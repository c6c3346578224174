package ixvatro.data.webservice._old_services.models;

import org.json.JSONObject;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * One tracker of map/getPositions as the driver management and report card screens use it: the
 * tracker (vehicle driver) and the app driver assigned to it.
 */
public class DriverPosition {
    private Long driverId;
    private Long vehicleDriverId;
    private String vehicleName;
    private Long appDriverId;
    private String appDriverName;
    private Long fleetId;

    public static DriverPosition fromJson(JSONObject json) {
        DriverPosition position = new DriverPosition();
        position.driverId = JsonUtil.getLong(json, "driverId");
        position.vehicleDriverId = JsonUtil.getLong(json, "vehicleDriverId");
        position.vehicleName = JsonUtil.getString(json, "vehicleName");
        position.appDriverId = JsonUtil.getLong(json, "appDriverId");
        position.appDriverName = JsonUtil.getString(json, "appDriverName");
        position.fleetId = JsonUtil.getLong(json, "fleetId");
        return position;
    }

    public Long getDriverId() {
        return driverId;
    }

    public Long getVehicleDriverId() {
        return vehicleDriverId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public Long getAppDriverId() {
        return appDriverId;
    }

    public String getAppDriverName() {
        return appDriverName;
    }

    public Long getFleetId() {
        return fleetId;
    }
}
