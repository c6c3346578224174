/*
 * Holds one group's totals for one day, filled once by fromJson from a JSON object.
 * SORT_BY_STARTDATE orders a list of these days in time, since nothing here sorts the parsed
 * values. Some fields are public and have no getter, so callers read driverTime, stopCount,
 * averageStopDuration, averageIdleDuration and idleAlertCount directly, while the rest go through
 * getters.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import ixvatro.data.webservice._old_services.util.DateUtil;

/**
 * Totals of one group (fleet) on one day. startDate arrives as a [yyyy,MM,dd] array; durations are
 * minutes.
 */
public class DailyGroupActivitySummary implements Serializable {

    /**
     * Ascending by startDate, earliest first, via Date.compareTo; it dereferences startDate on
     * both sides, so every summary being sorted needs a parsed date.
     */
    public static final Comparator<DailyGroupActivitySummary> SORT_BY_STARTDATE =
            (first, second) -> first.startDate.compareTo(second.startDate);

    private long fleetId;
    private Date startDate;
    private double milesDriven;
    private double authorizedMilesDriven;
    private double unauthorizedMilesDriven;
    /**
     * Public and read directly; the JSON key here is "driverTime", while
     * AggregatedDriverActivitySummary reads "driveTime".
     */
    public long driverTime;
    private int score;
    private int speedingEventCount;
    private int harshAccelerationEventCount;
    private int harshBrakingEventCount;
    private long stopTime;
    public long stopCount;
    public long averageStopDuration;
    private long idleTime;
    public long averageIdleDuration;
    /**
     * A long here, while AggregatedDriverActivitySummary keeps idleAlertCount as an int.
     */
    public long idleAlertCount;

    public static DailyGroupActivitySummary fromJson(JSONObject json) {
        DailyGroupActivitySummary summary = new DailyGroupActivitySummary();
        summary.fleetId = json.optLong("fleetId");
        summary.startDate = DateUtil.dateJSONArrayToDate(json.optJSONArray("startDate"));
        // Miles use optDouble with a 0 fallback; every count and minute value below uses optInt or
        // optLong, which also give 0 when a key is absent.
        summary.milesDriven = json.optDouble("milesDriven", 0);
        summary.authorizedMilesDriven = json.optDouble("authorizedMilesDriven", 0);
        summary.unauthorizedMilesDriven = json.optDouble("unauthorizedMilesDriven", 0);
        summary.driverTime = json.optLong("driverTime");
        summary.score = json.optInt("score");
        summary.speedingEventCount = json.optInt("speedingEventCount");
        summary.harshAccelerationEventCount = json.optInt("harshAccelerationEventCount");
        summary.harshBrakingEventCount = json.optInt("harshBrakingEventCount");
        summary.stopTime = json.optLong("stopTime");
        summary.stopCount = json.optLong("stopCount");
        summary.averageStopDuration = json.optLong("averageStopDuration");
        summary.idleTime = json.optLong("idleTime");
        summary.averageIdleDuration = json.optLong("averageIdleDuration");
        summary.idleAlertCount = json.optLong("idleAlertCount");
        return summary;
    }

    public long getFleetId() {
        return fleetId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public double getMilesDriven() {
        return milesDriven;
    }

    public double getAuthorizedMilesDriven() {
        return authorizedMilesDriven;
    }

    public double getUnauthorizedMilesDriven() {
        return unauthorizedMilesDriven;
    }

    public int getScore() {
        return score;
    }

    public int getSpeedingEventCount() {
        return speedingEventCount;
    }

    public int getHarshAccelerationEventCount() {
        return harshAccelerationEventCount;
    }

    public int getHarshBrakingEventCount() {
        return harshBrakingEventCount;
    }

    public long getStopTime() {
        return stopTime;
    }

    public long getIdleTime() {
        return idleTime;
    }
}
