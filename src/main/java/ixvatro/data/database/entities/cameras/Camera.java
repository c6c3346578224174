/*
 * Holds one camera accessory filled by Gson; setDriverId changes the camera's tracker assignment
 * locally, while the id and serial number are read-only.
 */
package ixvatro.data.database.entities.cameras;

/**
 * A camera accessory of the company, as the accessories endpoint lists it. driverId is the tracker
 * the camera is assigned to, or null. Gson fills the fields by name.
 */
public class Camera {
    private Long accessoryId;
    private Long driverId;
    private String serialNumber;

    public Long getAccessoryId() {
        return accessoryId;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getCameraSerialNumber() {
        return serialNumber;
    }
}
