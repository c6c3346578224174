/*
 * Builds an asset tracker's usage summary from org.json. Scalar fields go through optLong and
 * JsonUtil, then each machineHours element goes through MachineHour.fromJson via JsonUtil's array
 * callback. Being Serializable also requires every MachineHour in the list to be serializable.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * Usage hours of one asset tracker: its totals in minutes and each usage segment.
 */
public class AggregatedAssetTrackerDriverSummary implements Serializable {
    /**
     * Primitive longs, so missing keys become 0 rather than null.
     */
    private long driverId;
    private long fleetId;
    private String driverName;
    private long durationMinutes;
    private long minutesToNextSegment;
    /**
     * Final and created empty, so fromJson appends to it and getMachineHours never returns null;
     * the getter hands out this list itself, so callers can change it.
     */
    private final ArrayList<MachineHour> machineHours = new ArrayList<>();

    public static AggregatedAssetTrackerDriverSummary fromJson(JSONObject json) {
        AggregatedAssetTrackerDriverSummary summary = new AggregatedAssetTrackerDriverSummary();
        summary.driverId = json.optLong("driverId");
        summary.fleetId = json.optLong("fleetId");
        summary.driverName = JsonUtil.getString(json, "driverName");
        // In minutes: a value of 90 is 1 hour 30 minutes, and a missing key reads as 0.
        summary.durationMinutes = json.optLong("durationMinutes");
        summary.minutesToNextSegment = json.optLong("minutesToNextSegment");
        JsonUtil.parseJSONArraySafe(json.optJSONArray("machineHours"), new JsonUtil.JSONParseCallbacks() {
            @Override
            public void onParseJSONObject(JSONObject jsonObject) {
                // The callback adds each parsed segment straight into the summary under
                // construction.
                summary.machineHours.add(MachineHour.fromJson(jsonObject));
            }
        });
        return summary;
    }

    public long getDriverId() {
        return driverId;
    }

    public long getFleetId() {
        return fleetId;
    }

    public String getDriverName() {
        return driverName;
    }

    public long getDurationMinutes() {
        return durationMinutes;
    }

    public long getMinutesToNextSegment() {
        return minutesToNextSegment;
    }

    public List<MachineHour> getMachineHours() {
        return machineHours;
    }
}
