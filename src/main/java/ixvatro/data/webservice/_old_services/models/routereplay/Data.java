/*
 * Holds the route of one tracker as Gson reads it under data; fields are filled by name and the
 * getters only read them, so each value is null when its key is absent.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import java.util.List;

/**
 * One tracker's route over the requested range: one segment per trip, and the safety summary of
 * the whole range.
 */
public class Data {
    String driverName;
    /**
     * One entry per trip, in the order the reply lists them.
     */
    List<Segment> segments;
    String grade;
    Integer topSpeed;
    Integer brakeCount;
    Integer speedingCount;
    Integer accelerationCount;

    public String getDriverName() {
        return driverName;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public String getGrade() {
        return grade;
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
