/*
 * Holds one trip row of the safety report; it has no parsing code of its own, so Gson fills the
 * package-private fields by matching their names to the JSON keys, and the getters only read them.
 */
package ixvatro.data.webservice._old_services.models.reports;

/**
 * One trip of the safety report, parsed by Gson: its route, its safety events and its score.
 * Times are epoch milliseconds.
 */
public class Safety {
    Long travelSegmentId;
    String driverName;
    String startLocation;
    String endLocation;
    Long startDateTime;
    Long endDateTime;
    /**
     * Boxed types stay null when a key is absent from the reply, so callers must handle null
     * before unboxing the counts or score.
     */
    Integer rapidAccelerationCount;
    Integer harshBrakingCount;
    Integer speedingCount;
    Integer score;
    String grade;

    public Long getTravelSegmentId() {
        return travelSegmentId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getEndDateTime() {
        return endDateTime;
    }

    public Integer getRapidAccelerationCount() {
        return rapidAccelerationCount;
    }

    public Integer getHarshBrakingCount() {
        return harshBrakingCount;
    }

    public Integer getSpeedingCount() {
        return speedingCount;
    }

    public Integer getScore() {
        return score;
    }

    public String getGrade() {
        return grade;
    }
}
