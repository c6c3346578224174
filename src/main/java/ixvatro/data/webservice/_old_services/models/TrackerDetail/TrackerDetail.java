/*
 * Read-only holder of a tracker's vehicle and camera details. Every field is a String, including
 * vehicleYear, and each stays null when its key is missing from the reply.
 */
package ixvatro.data.webservice._old_services.models.TrackerDetail;

/**
 * Vehicle details of one tracker and the camera assigned to it, as returned by
 * tracker/{companyId}/{driverId}. Gson fills the fields by name.
 */
public class TrackerDetail {
    String vehicleMake;
    String vehicleModel;
    String vehicleYear;
    String cameraSerialNumber;
    String cameraId;

    public String getVehicleMake() {
        return vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public String getCameraId() {
        return cameraId;
    }
}
