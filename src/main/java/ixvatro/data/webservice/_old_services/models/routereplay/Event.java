/*
 * Holds one position or stop along a trip, filled by Gson by field name; which of dateTime or
 * startDateTime and duration is set depends on eventType, so the others stay null.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import java.io.Serializable;

/**
 * A position ("POSITION") or stop ("STOP") along a trip. A position has dateTime, a stop its
 * startDateTime and duration in minutes; times are epoch milliseconds, speed in mph. Serializable so
 * markers can write it to a Parcel.
 */
public class Event implements Serializable {
    /**
     * Kept as the raw text sent, with no check against the two known values.
     */
    String eventType;
    Long dateTime;
    Long startDateTime;
    /**
     * Boxed like every field here, so a position event carries no duration and a caller must check
     * for null before unboxing.
     */
    Long duration;
    Double latitude;
    Double longitude;
    String heading;
    Integer speed;
    String address;

    public String getEventType() {
        return eventType;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getDuration() {
        return duration;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getHeading() {
        return heading;
    }

    public Integer getSpeed() {
        return speed;
    }

    public String getAddress() {
        return address;
    }
}
