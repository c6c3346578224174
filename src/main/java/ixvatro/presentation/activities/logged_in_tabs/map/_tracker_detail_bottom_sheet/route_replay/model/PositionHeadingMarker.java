/*
 * Adds a compass heading string to the position marker and picks the description, icon and type
 * from the event type, speed and heading. A STOP event gets stop wording and the stopped icon, and
 * a moving event gets an arrow for one of eight compass codes. A still event gets the brief-stop
 * or idling icon. Parcelling writes the parent's fields first, then the heading.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvatro.R;

import ixvatro.data.webservice._old_services.models.routereplay.Event;
import ixvatro.data.webservice._old_services.util.DateUtil;

public class PositionHeadingMarker extends PositionMarker implements Parcelable {

    /**
     * Compass code such as "N" or "SW", used only to pick the arrow icon; the description reads
     * the event's own heading instead.
     */
    private String heading;

    public PositionHeadingMarker(String trackerName, Event event, String heading) {
        super(trackerName, event);
        this.heading = heading;
    }

    protected PositionHeadingMarker(Parcel in) {
        super(in);
        heading = in.readString();
    }

    /**
     * Rebuilds markers through the Parcel constructor, so the read order must match writeToParcel.
     */
    public static final Creator<PositionHeadingMarker> CREATOR = new Creator<PositionHeadingMarker>() {
        @Override
        public PositionHeadingMarker createFromParcel(Parcel in) {
            return new PositionHeadingMarker(in);
        }

        @Override
        public PositionHeadingMarker[] newArray(int size) {
            return new PositionHeadingMarker[size];
        }
    };

    public String getHeading() {
        return heading;
    }

    /**
     * STOP events report their duration through DateUtil. Every other type reports the event's
     * heading and speed, so heading "N" with speed 45 reads "Traveled N at 45 mph".
     */
    @Override
    public String getDescription() {
        if (event.getEventType().equals("STOP")) {
            return "Vehicle was stopped for " + DateUtil.formatDurationMins(event.getDuration());
        } else {
            return "Traveled " + event.getHeading() + " at " + event.getSpeed() + " mph";
        }
    }

    public int getMarkerAsset() {

        if (event.getEventType().equals("STOP")) {
            return R.drawable.ic_vehicle_stopped;
        } else {

            // A null or zero speed counts as not moving. Speed 45 with heading "NE" gives the
            // north-east arrow. A null heading, or a code outside the eight such as "NNE", falls
            // back to brief_stop.
            if (event.getSpeed() != null && event.getSpeed() != 0) {

                if (heading == null) {
                    return R.drawable.brief_stop;
                }

                //             north
                //
                //    north-west  \     north-east
                //                 \
                // west ---------------------------- east
                //                  \
                //     south west    \   south east
                //
                //             south
                //
                String minHeading = heading;
                switch (minHeading) {
                    case "N":
                        return R.drawable.ic_rr_arrow_north;
                    case "NE":
                        return R.drawable.ic_rr_arrow_north_east;
                    case "E":
                        return R.drawable.ic_rr_arrow_east;
                    case "SE":
                        return R.drawable.ic_rr_arrow_south_east;
                    case "S":
                        return R.drawable.ic_rr_arrow_south;
                    case "SW":
                        return R.drawable.ic_rr_arrow_south_west;
                    case "W":
                        return R.drawable.ic_rr_arrow_west;
                    case "NW":
                        return R.drawable.ic_rr_arrow_north_west;
                    default:
                        return R.drawable.brief_stop;
                }
            } else if (event.getEventType().equals("POSITION")) {
                return R.drawable.brief_stop;
            } else {
                return R.drawable.ic_vehicle_idling;
            }
        }
    }

    /**
     * Only STOP and POSITION come back from here; this class never returns ALERT.
     */
    @Override
    public EventMarkerType getEventType() {

        if (event.getEventType().equals("STOP")) {
            return EventMarkerType.STOP;
        } else {
            return EventMarkerType.POSITION;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as PositionMarker(Parcel) and PositionHeadingMarker(Parcel) read it
        dest.writeString(trackerName);
        dest.writeValue(event);
        dest.writeString(heading);
    }
}
