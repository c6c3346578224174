/*
 * Fleet name and identifier pair with plain accessors; the boxed Long lets a missing identifier
 * stay null.
 */
package ixvatro.data.webservice.authorized.user.old.model;

public class WS_Fleet {
    String fleetName;
    Long fleetId;

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public Long getFleetId() {
        return fleetId;
    }

    public void setFleetId(Long fleetId) {
        this.fleetId = fleetId;
    }
}
