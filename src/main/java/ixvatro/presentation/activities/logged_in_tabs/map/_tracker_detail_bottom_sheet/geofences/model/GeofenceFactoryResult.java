/*
 * Pairs the two lists produced by GeofenceActivityFactory: all built activities in display order,
 * and one activity per geofence id. The no-argument constructor gives two empty lists, which the
 * factory returns when there is no data.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

import java.util.ArrayList;

public class GeofenceFactoryResult {
    private ArrayList<GeofenceActivity> geofenceEvents; // the sorted list of geofence events
    private ArrayList<GeofenceActivity> uniqueGeofences; // unique geofences

    public GeofenceFactoryResult(){
        this.geofenceEvents = new ArrayList<>();
        this.uniqueGeofences = new ArrayList<>();
    }

    /**
     * Stores the given lists directly, so later changes the caller makes to them show through the
     * getters.
     */
    public GeofenceFactoryResult(ArrayList<GeofenceActivity> geofenceEvents, ArrayList<GeofenceActivity> uniqueGeofences){
        this.geofenceEvents = new ArrayList<>();
        this.geofenceEvents = geofenceEvents;
        this.uniqueGeofences = uniqueGeofences;
    }

    public ArrayList<GeofenceActivity> getGeofenceEvents() {
        return geofenceEvents;
    }

    public void setGeofenceEvents(ArrayList<GeofenceActivity> geofenceEvents) {
        this.geofenceEvents = geofenceEvents;
    }

    public ArrayList<GeofenceActivity> getUniqueGeofences() {
        return uniqueGeofences;
    }

    public void setUniqueGeofences(ArrayList<GeofenceActivity> uniqueGeofences) {
        this.uniqueGeofences = uniqueGeofences;
    }
}
