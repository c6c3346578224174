/*
 * User profile fields from the user-data response: identifiers for driver, person and fleet, the
 * names, a dispatch flag and a user level. All are boxed, so values that are absent arrive as
 * null.
 */
package ixvatro.data.webservice.authorized.user.old.model;

public class WS_User {
    Long driverId;
    String firstName;
    Long fleetId;
    /**
     * The accessors drop the is prefix (getDispatchEnabled, setDispatchEnabled). With field-based
     * naming, however, the JSON key is isDispatchEnabled, so renaming the field changes what is
     * read.
     */
    Boolean isDispatchEnabled;
    String lastName;
    Long personId;
    Long userLevel;

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstname) {
        this.firstName = firstname;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getDispatchEnabled() {
        return isDispatchEnabled;
    }

    public void setDispatchEnabled(Boolean dispatchEnabled) {
        this.isDispatchEnabled = dispatchEnabled;
    }

    public Long getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Long userLevel) {
        this.userLevel = userLevel;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Long getFleetId() {
        return fleetId;
    }

    public void setFleetId(Long fleetId) {
        this.fleetId = fleetId;
    }
}
