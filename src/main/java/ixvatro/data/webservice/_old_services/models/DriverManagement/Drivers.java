/*
 * Gson-filled driver record that also serves as a read-only filter option. The FilterOption
 * getters are views over the existing name and driverId fields. Identity in equals and hashCode
 * rests on driverId alone, so renames or tracker changes never affect matching.
 */
package ixvatro.data.webservice._old_services.models.DriverManagement;

import java.util.Objects;

import ixvatro.presentation.activities.global_filter._filter.FilterOption;

/**
 * One app driver, its group and the tracker (vehicle driver) assigned to it, if any. As a filter
 * option (driver management driver filter) it shows the name and stands for the driver id; the
 * option setters do nothing.
 */
public class Drivers implements FilterOption {
    Long driverId;
    String name;
    Long fleetId;
    /**
     * Null when no tracker is assigned; it holds the same kind of id that
     * DriverPosition.getVehicleDriverId returns.
     */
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

    @Override
    public String getOptionName() {
        return name;
    }

    @Override
    public void setOptionName(String optionName) {

    }

    @Override
    public Object getOptionValue() {
        return driverId;
    }

    @Override
    public void setOptionValue(Object optionValue) {

    }

    @Override
    public Integer getOptionIcon() {
        // A null icon means the option has no icon resource.
        return null;
    }

    @Override
    public void setOptionIcon(Integer optionIcon) {

    }

    /**
     * Drivers fetched again are equal to the earlier ones of the same id, so a kept filter
     * selection still matches them.
     */
    @Override
    public boolean equals(Object obj) {
        // Only driverId is compared, so two drivers whose ids are both null count as equal.
        return obj instanceof Drivers && Objects.equals(driverId, ((Drivers) obj).driverId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps hashed selections
        // consistent; a null id hashes to 0.
        return Objects.hashCode(driverId);
    }
}
