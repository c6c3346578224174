/*
 * Holds a tracker item list as one Serializable value, so the bottom sheet can store it under a
 * single bundle key and read the list field back directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers;

import java.io.Serializable;
import java.util.List;

public class TrackerDistanceItemsSerializable implements Serializable {
    List<TrackerDistanceItem> trackerItems;

    public TrackerDistanceItemsSerializable(List<TrackerDistanceItem> trackerItems) {
        this.trackerItems = trackerItems;
    }
}
