/*
 * Adds a device type, a JSON entry point and filter-option behaviour to the tracker position.
 * fromJson turns an org.json object back into text and lets Gson fill both the inherited fields
 * and deviceType by name. The vehicle-driver and fleet getters are aliases over the inherited
 * driver and group ids, and the filter value, equals and hashCode all rest on that one id.
 */
package ixvatro.data.webservice._old_services.models;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Objects;

import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPosition;
import ixvatro.presentation.activities.global_filter._filter.FilterOption;

/**
 * One tracker of map/getPositions as MapService reads it: the same position the Retrofit call
 * returns as WS_TrackerPosition. The tracker is its vehicle driver, and its group is its fleet.
 */
public class DriverPosition extends WS_TrackerPosition implements FilterOption {
    String deviceType;

    public static DriverPosition fromJson(JSONObject json) {
        // Gson has no reader for org.json types, so the object goes through its text form; a new
        // Gson is built on every call.
        return new Gson().fromJson(json.toString(), DriverPosition.class);
    }

    /**
     * Same name as Drivers.getVehicleDriverId, so both kinds can be handled alike.
     */
    public Long getVehicleDriverId() {
        return getDriverId();
    }

    public Long getFleetId() {
        return getGroupId();
    }

    /**
     * Device type code, e.g. CAM, JAS, XDM, PHN, BOX (the types a driver can be assigned to).
     */
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String getOptionName() {
        // The option is shown by vehicle name, while getOptionValue gives the tracker id.
        return getVehicleName();
    }

    @Override
    public void setOptionName(String optionName) {

    }

    @Override
    public Object getOptionValue() {
        return getVehicleDriverId();
    }

    @Override
    public void setOptionValue(Object optionValue) {

    }

    @Override
    public Integer getOptionIcon() {
        return null;
    }

    @Override
    public void setOptionIcon(Integer optionIcon) {

    }

    /**
     * Positions downloaded again are equal to the earlier ones of the same tracker, so a kept
     * filter selection still matches them.
     */
    @Override
    public boolean equals(Object obj) {
        // Two positions whose tracker ids are both null compare equal.
        return obj instanceof DriverPosition && Objects.equals(getVehicleDriverId(), ((DriverPosition) obj).getVehicleDriverId());
    }

    @Override
    public int hashCode() {
        // Must hash the same id that equals compares, or hashed sets of selected options would
        // miss refreshed positions.
        return Objects.hashCode(getVehicleDriverId());
    }
}
