/*
 * Holds one driver's totals for the report range, copied once from a JSON object by fromJson and
 * afterwards only read through getters. Numeric fields fall back to 0 when their key is absent, so
 * a summary with no activity and one with missing keys look the same. getNameForDisplay picks
 * which of the two name fields to show.
 */
package ixvatro.data.webservice._old_services.models.reports;

import android.content.Context;

import org.json.JSONObject;

import java.io.Serializable;

import ixvatro.data.webservice._old_services.util.JsonUtil;
import ixvatro.data.webservice._old_services.util.StringUtil;

/**
 * Totals of one tracker (vehicle driver) or app driver over the report range. Durations are
 * minutes.
 */
public class AggregatedDriverActivitySummary implements Serializable {
    /**
     * Boxed, unlike fleetId, so it keeps exactly what JsonUtil.getLong returns rather than a
     * primitive default.
     */
    private Long driverId;
    private long fleetId;
    private String driverName;
    private String appDriverName;
    /**
     * Miles are doubles read with an explicit 0 fallback; the authorized and unauthorized values
     * are read separately, not derived from milesDriven.
     */
    private double milesDriven;
    private double authorizedMilesDriven;
    private double unauthorizedMilesDriven;
    private long driveTime;
    private long stopCount;
    private long stopTime;
    /**
     * Averages come ready-made from the server; nothing here divides stopTime by stopCount, so the
     * three values are not checked against each other.
     */
    private long averageStopDuration;
    private long idleTime;
    private long averageIdleDuration;
    private int idleAlertCount;
    private int score;
    /**
     * grade uses optString, so a missing key gives an empty string rather than whatever
     * JsonUtil.getString yields for the two name fields.
     */
    private String grade;
    private int speedingEventCount;
    private int harshAccelerationEventCount;
    private int harshBrakingEventCount;

    public static AggregatedDriverActivitySummary fromJson(JSONObject json) {
        AggregatedDriverActivitySummary summary = new AggregatedDriverActivitySummary();
        summary.driverId = JsonUtil.getLong(json, "driverId");
        summary.fleetId = json.optLong("fleetId");
        summary.driverName = JsonUtil.getString(json, "driverName");
        summary.appDriverName = JsonUtil.getString(json, "appDriverName");
        summary.milesDriven = json.optDouble("milesDriven", 0);
        summary.authorizedMilesDriven = json.optDouble("authorizedMilesDriven", 0);
        summary.unauthorizedMilesDriven = json.optDouble("unauthorizedMilesDriven", 0);
        summary.driveTime = json.optLong("driveTime");
        summary.stopCount = json.optLong("stopCount");
        summary.stopTime = json.optLong("stopTime");
        summary.averageStopDuration = json.optLong("averageStopDuration");
        summary.idleTime = json.optLong("idleTime");
        summary.averageIdleDuration = json.optLong("averageIdleDuration");
        summary.idleAlertCount = json.optInt("idleAlertCount");
        summary.score = json.optInt("score");
        summary.grade = json.optString("grade");
        summary.speedingEventCount = json.optInt("speedingEventCount");
        summary.harshAccelerationEventCount = json.optInt("harshAccelerationEventCount");
        summary.harshBrakingEventCount = json.optInt("harshBrakingEventCount");
        return summary;
    }

    /**
     * The tracker's name, or the app driver's name for an app driver summary.
     */
    public String getNameForDisplay(Context context) {
        // Falls back whenever driverName is null or empty by StringUtil's test; e.g. driverName ""
        // and appDriverName "Van 12" gives "Van 12", while any non-empty driverName wins. If both
        // are empty the result is whatever appDriverName holds.
        return StringUtil.isNotNullOrEmpty(driverName) ? driverName : appDriverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getAppDriverName() {
        return appDriverName;
    }

    public Long getDriverId() {
        return driverId;
    }

    public long getFleetId() {
        return fleetId;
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

    public long getDriveTime() {
        return driveTime;
    }

    public long getStopCount() {
        return stopCount;
    }

    public long getStopTime() {
        return stopTime;
    }

    public long getAverageStopDuration() {
        return averageStopDuration;
    }

    public long getIdleTime() {
        return idleTime;
    }

    public long getAverageIdleDuration() {
        return averageIdleDuration;
    }

    public int getIdleAlertCount() {
        return idleAlertCount;
    }

    public int getScore() {
        return score;
    }

    public String getGrade() {
        return grade;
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
}
