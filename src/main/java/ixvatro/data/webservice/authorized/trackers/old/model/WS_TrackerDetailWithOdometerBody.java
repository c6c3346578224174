/*
 * Same keys as WS_TrackerDetailNoOdometerBody plus odometer.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

/**
 * Tracker detail update that also sets the odometer.
 */
public class WS_TrackerDetailWithOdometerBody {
    String firstName;
    String lastName;
    String vin;
    String notes;
    Long groupId;
    Long odometer;
    Long driverId;

    /**
     * odometer sits between groupId and driverId, so positional callers must keep that order. A
     * null odometer is dropped by Gson's default settings, which gives the same JSON as the body
     * without an odometer.
     */
    public WS_TrackerDetailWithOdometerBody(String firstName, String lastName, String vin, String notes,
                                            Long groupId, Long odometer, Long driverId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.vin = vin;
        this.notes = notes;
        this.groupId = groupId;
        this.odometer = odometer;
        this.driverId = driverId;
    }
}
