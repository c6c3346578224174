/*
 * Plain holder for one geofence visit with no parser or setters of its own, so its package-private
 * fields are filled by key name from outside and only read back through the getters. Boxed fields
 * stay null when their key is absent, while the primitive times fall back to 0.
 */
package ixvatro.data.webservice._old_services.models;

import java.util.ArrayList;

/**
 * One geofence visit: the fence (type, color, center and radius in miles, or polygon points as
 * [lat, lng] pairs) and the enter and exit times in epoch milliseconds, exit 0 while still inside.
 */
public class Datum {
    Long geofenceId;
    Long geofenceActivityId;
    String name;
    String fenceType;
    String color;
    Double lat;
    Double lon;
    Double radius;
    ArrayList<ArrayList<Double>> points;
    /**
     * These are primitive longs, so a missing key reads as 0 rather than null; for exitDateTime, 0
     * is also the value meaning the visit is still inside.
     */
    long enterDateTime;
    long exitDateTime;
    /**
     * Boxed Integers, so both may be null and must be checked before unboxing into arithmetic.
     */
    Integer durationHours;
    Integer durationMinutes;

    public Long getGeofenceId() {
        return geofenceId;
    }

    public Long getGeofenceActivityId() {
        return geofenceActivityId;
    }

    public String getName() {
        return name;
    }

    public String getFenceType() {
        return fenceType;
    }

    public String getColor() {
        return color;
    }

    /**
     * Returns true only when a color was set, so callers can test for it without reading the
     * value.
     */
    public boolean isColorNotNull() {
        return color != null;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Double getRadius() {
        return radius;
    }

    public ArrayList<ArrayList<Double>> getPoints() {
        return points;
    }

    public long getEnterDateTime() {
        return enterDateTime;
    }

    public long getExitDateTime() {
        return exitDateTime;
    }

    public Integer getDurationHours() {
        return durationHours;
    }

    public Integer getDurationMinutes() {
        return durationMinutes;
    }
}
