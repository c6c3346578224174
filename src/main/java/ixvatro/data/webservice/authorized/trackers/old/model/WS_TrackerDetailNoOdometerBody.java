/*
 * The class has no odometer field, so Gson writes no odometer key at all. A null groupId or
 * driverId is also left out, because Gson skips null fields by default.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

/**
 * Tracker detail update that leaves the odometer as it is.
 */
public class WS_TrackerDetailNoOdometerBody {
    String firstName;
    String lastName;
    String vin;
    String notes;
    Long groupId;
    Long driverId;

    public WS_TrackerDetailNoOdometerBody(String firstName, String lastName, String vin, String notes,
                                          Long groupId, Long driverId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.vin = vin;
        this.notes = notes;
        this.groupId = groupId;
        this.driverId = driverId;
    }
}
