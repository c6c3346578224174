/*
 * Holds one tracker's latest state as the positions reply gives it; nothing here checks or
 * converts a value, so each getter returns exactly what the JSON held. Every field is a boxed
 * number or a String, so a key the reply leaves out reads as null, never as zero, and code that
 * copies these values must handle that.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

/**
 * One tracker of the map/getPositions reply: its driver, vehicle, status and last position. The fields
 * match the columns of the tracker table, which is filled from them; Gson fills them by name.
 */
public class WS_TrackerPosition {
    Long driverId;
    String type;
    String subType;
    Long groupId;
    /**
     * appDriverId and appDriverName are separate from driverId and the driver names, so one
     * tracker can carry both; this class does not relate them.
     */
    Long appDriverId;
    Long deviceId;
    String driverFirstName;
    String driverLastName;
    String vehicleName;
    String statusIconKey;
    String statusDescription;
    String alertType;
    /**
     * Either coordinate can be null, and unboxing a null into a double throws a
     * NullPointerException.
     */
    Double latitude;
    Double longitude;
    String status;
    String timerLabel;
    Double temperature;
    Double temperatureMax;
    Double temperatureMin;
    /**
     * Battery, fuel, odometer and heading arrive as text, not numbers, so arithmetic or sorting on
     * them needs a parse that can fail on non-numeric content.
     */
    String batteryChargeLevel;
    String fuelPercentage;
    String estimatedOdometer;
    String heading;
    Integer speed;
    String notes;
    String vin;
    String vehicleMake;
    String vehicleModel;
    String vehicleYear;
    /**
     * lastPingTime is text as the server sent it; nothing here parses it.
     */
    String lastPingTime;
    String deviceNumber;
    String appDriverName;

    public Long getDriverId() {
        return driverId;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getAppDriverId() {
        return appDriverId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getStatusIconKey() {
        return statusIconKey;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getAlertType() {
        return alertType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    public String getTimerLabel() {
        return timerLabel;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getTemperatureMax() {
        return temperatureMax;
    }

    public Double getTemperatureMin() {
        return temperatureMin;
    }

    public String getBatteryChargeLevel() {
        return batteryChargeLevel;
    }

    public String getFuelPercentage() {
        return fuelPercentage;
    }

    public String getEstimatedOdometer() {
        return estimatedOdometer;
    }

    public String getHeading() {
        return heading;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getNotes() {
        return notes;
    }

    public String getVin() {
        return vin;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public String getLastPingTime() {
        return lastPingTime;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getAppDriverName() {
        return appDriverName;
    }
}
