package ixvatro.data.webservice._old_services.models.DriverManagement;

/**
 * One app driver, its group and the tracker (vehicle driver) assigned to it, if any.
 */
public class Drivers {
    Long driverId;
    String name;
    Long fleetId;
    Long vehicleDriverId;
    String vehicleName;

    public Long getDriverId() {
        return driverId;
    }

    public String getName() {
        return name;
    }

    public Long getFleetId() {
        return fleetId;
    }

    public Long getVehicleDriverId() {
        return vehicleDriverId;
    }

    public String getVehicleName() {
        return vehicleName;
    }
}
