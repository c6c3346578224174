/*
 * Records one point of a trip leg: a time in milliseconds, a map position and the route-replay
 * event at that point.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayEvent;

public class TripLegPositon {
    public long timeMilliseconds;
    public LatLng position;
    public RouteReplayEvent event;

    public TripLegPositon(long timeMilliseconds, LatLng position, RouteReplayEvent event) {
        this.timeMilliseconds = timeMilliseconds;
        this.position = position;
        this.event = event;
    }
}
