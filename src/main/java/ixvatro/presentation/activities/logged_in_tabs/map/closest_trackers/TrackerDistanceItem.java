/*
 * Wraps a tracker with its distance for one row of the closest-trackers list, fixing its title and
 * selectability when it is built.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers;

import java.io.Serializable;

import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.util.StatusIconUtil;

public class TrackerDistanceItem implements Serializable {
    private String title;
    private Float distance;
    private Tracker tracker;
    private boolean isSelectable;

    public TrackerDistanceItem(Tracker tracker , float distance) {
        // Falls back to the driver's first and last name when the vehicle has no name. A null name
        // part appears as the text "null".
        if(tracker.getVehicleName() == null){
            this.title = tracker.getDriverFirstName() + " " + tracker.getDriverLastName();
        } else {
            this.title = tracker.getVehicleName();
        }
        this.distance = distance;
        this.tracker = tracker;

        // Selectable only when both coordinates are nonzero, so a tracker at (longitude 0,
        // latitude 12.5) cannot be tapped.
        if(tracker.getLongitude() != 0 && tracker.getLatitude() != 0){
            isSelectable = true;
        } else {
            isSelectable = false;
        }
    }

    public boolean isSelectable(){
        return isSelectable;
    }

    public Tracker getTracker(){
        return  tracker;
    }

    public String getTitle() {
        return title;
    }

    public float getDistance() {
        return distance;
    }

    public String getDistanceText() {
        // Shows NA only when the distance is missing or both coordinates are zero; 3.2 becomes
        // "3.2 mi". So (0, 12.5) still shows a distance although the row is not selectable.
        if(distance == null || (tracker.getLongitude() == 0 && tracker.getLatitude() == 0)) {
            return "NA";
        } else {
            return distance.toString() + " mi";
        }
    }

    public int getStatusResource(){
        return StatusIconUtil.getResourceVector(tracker.getStatusIconKey());
    }
}
