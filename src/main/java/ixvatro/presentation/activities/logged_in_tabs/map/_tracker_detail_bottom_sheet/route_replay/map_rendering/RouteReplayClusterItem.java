/*
 * Wraps an EventMarker so the clustering library can place it at the event's position, with an
 * empty title and snippet and a null z-index.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.EventMarker;

public class RouteReplayClusterItem implements ClusterItem {

    private EventMarker eventMarker;

    public RouteReplayClusterItem(EventMarker eventMarker) {
        this.eventMarker = eventMarker;
    }

    /**
     * Lets the renderer reach the wrapped event to choose its icon.
     */
    public EventMarker getEvent() {
        return eventMarker;
    }

    @Override
    public LatLng getPosition() {
        return eventMarker.getPosition();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    @Override
    public Float getZIndex() {
        return null;
    }
}
