/*
 * Wraps a tracker name and a route replay Event as a marker and reads the address, time and
 * position straight from the event. Subclasses supply the description, icon and type.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import ixvatro.data.webservice._old_services.models.routereplay.Event;

public abstract class PositionMarker extends EventMarker implements Parcelable {

    /**
     * Package-private so subclasses can read them directly when describing and parcelling the
     * marker.
     */
    String trackerName;
    Event event;

    PositionMarker(Parcel in) {
        super();
        trackerName = in.readString();
        event = (Event) in.readValue(Event.class.getClassLoader());
    }

    public PositionMarker(String trackerName, Event event) {

        this.trackerName = trackerName;
        this.event = event;
    }

    @Override
    public String getAddress() {
        return event.getAddress();
    }

    @Override
    public Event getEvent() {
        return event;
    }

    /**
     * Uses the event's own time when present, else its start time, else null.
     */
    @Override
    public Long getTimeMilliseconds() {
        if (event.getDateTime() != null) {
            return event.getDateTime();
        } else //noinspection RedundantIfStatement
            if (event.getStartDateTime() != null) {
            return event.getStartDateTime();
        } else {
            return null;
        }
    }

    /**
     * Builds a new LatLng on each call.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(event.getLatitude(), event.getLongitude());
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

}
