/*
 * Holds one trip as Gson reads it within a route reply; fields are filled by name, every one is
 * boxed or a list, and each stays null when the reply lacks its key.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import java.util.List;

/**
 * One trip of a route: start and end (epoch milliseconds, end null while still driving), the path
 * driven, the position and stop events along it and its safety counts.
 */
public class Segment {
    Long startDateTime;
    Long endDateTime;
    String startAddress;
    String endAddress;
    /**
     * pathPoints holds the line driven while events holds the position and stop markers; nothing
     * here links the two lists or their lengths.
     */
    List<PathPoint> pathPoints;
    List<Event> events;
    Integer topSpeed;
    Integer brakeCount;
    Integer speedingCount;
    Integer accelerationCount;

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getEndDateTime() {
        return endDateTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public List<PathPoint> getPathPoints() {
        return pathPoints;
    }

    public List<Event> getEvents() {
        return events;
    }

    public Integer getTopSpeed() {
        return topSpeed;
    }

    public Integer getBrakeCount() {
        return brakeCount;
    }

    public Integer getSpeedingCount() {
        return speedingCount;
    }

    public Integer getAccelerationCount() {
        return accelerationCount;
    }
}
