/*
 * Declares the common read interface for map event markers: tracker name, event, time, text,
 * position, icon, type and address. It also offers a static parser that turns a split position
 * string into a TripLegPositon.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.data.webservice._old_services.models.routereplay.Event;
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayEvent;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.TripLegPositon;

/**
 * Contains the builder for the TripLegPosition.
 */

public abstract class EventMarker implements Parcelable {

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    EventMarker() {
    }

    public enum EventMarkerType {
        POSITION,
        ALERT,
        STOP
    }

    public abstract String getTrackerName();

    public abstract Event getEvent();

    public abstract Long getTimeMilliseconds();

    public abstract String getDescription();

    public abstract LatLng getPosition();

    public abstract int getMarkerAsset();

    public abstract EventMarkerType getEventType();

    public abstract String getAddress();

    /**
     * Reads entries 0, 1 and 2 as time, latitude and longitude and ignores any further entries, so
     * {"1000","51.5","-0.1"} gives time 1000 at (51.5, -0.1). Fewer than three entries or a
     * NullPointerException yields null. A non-numeric entry throws NumberFormatException, which
     * reaches the caller.
     */
    public static TripLegPositon buildTripLegPosition(RouteReplayEvent event, String[] colonSeparatedLatLng) {

        try {

            if (colonSeparatedLatLng.length < 3) {
                return null;
            }

            long time = Long.parseLong(colonSeparatedLatLng[0]);
            double latitude = Double.parseDouble(colonSeparatedLatLng[1]);
            double longitude = Double.parseDouble(colonSeparatedLatLng[2]);

            LatLng latLng = new LatLng(latitude, longitude);

            return new TripLegPositon(time, latLng, event);
        } catch (NullPointerException e) {
            return null;
        }
    }
}
