/*
 * Payload of the user-data response: company, server and tier values, the user profile, every
 * fleet as a tracker group, and the ids of the fleets this user may view. getViewableGroups joins
 * the last two, keeping only the groups whose id appears in the viewable list.
 */
package ixvatro.data.webservice.authorized.user.old.model;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.tracker_group.TrackerGroup;

public class WS_UserData {
    Long companyId;
    String server;
    String serviceTier;
    WS_User user;

    /**
     * The lists start empty so that iterating works when the JSON leaves them out; calling a
     * setter with null removes that guarantee.
     */
    List<TrackerGroup> fleets = new ArrayList<>();
    List<Long> viewableFleetIds = new ArrayList<>();
    Boolean disableMobileGeofences = false;


    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public WS_User getUser() {
        return user;
    }

    public void setUser(WS_User user) {
        this.user = user;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getServiceTier() {
        return serviceTier;
    }

    public void setServiceTier(String serviceTier) {
        this.serviceTier = serviceTier;
    }

    public List<TrackerGroup> getFleets() {
        return fleets;
    }

    public void setFleets(List<TrackerGroup> fleets) {
        this.fleets = fleets;
    }

    public List<Long> getViewableFleetIds() {
        return viewableFleetIds;
    }

    public void setViewableFleetIds(List<Long> allowedFleetIds) {
        this.viewableFleetIds = allowedFleetIds;
    }

    public Boolean getDisableMobileGeofences() {
        return disableMobileGeofences;
    }

    /**
     * Maps null to false, so after any setter call the getter returns a definite value.
     */
    public void setDisableMobileGeofences(Boolean disableMobileGeofences) {
        if (disableMobileGeofences == null) {
            this.disableMobileGeofences = false;
        } else {
            this.disableMobileGeofences = disableMobileGeofences;
        }
    }

    /**
     * Nested scan in fleets order. With fleet ids 1, 2, 3 and viewable ids 3, 1, the result is
     * group 1 then group 3. A repeated viewable id adds the same group twice, and a group with a
     * null id throws.
     */
    public List<TrackerGroup> getViewableGroups() {
        List<TrackerGroup> groups = new ArrayList<>();

        for (TrackerGroup tracker : fleets) {
            for (Long id : viewableFleetIds) {
                if (tracker.id.equals(id)) {
                    groups.add(tracker);
                }
            }
        }
        return groups;
    }

    @Override
    public String toString() {
        return "WS_UserData{" +
                "serviceTier='" + serviceTier + '\'' +
                ", server='" + server + '\'' +
                ", companyId=" + companyId +
                ", fleets=" + fleets +
                ", viewableFleetIds=" + viewableFleetIds +
                ", user=" + user +
                ", disableMobileGeofences=" + disableMobileGeofences +
                '}';
    }
}
