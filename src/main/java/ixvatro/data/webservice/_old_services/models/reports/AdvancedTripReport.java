/*
 * Parses one report row from org.json by hand. The id and times go through JsonUtil.getLong, and
 * the times then through DateUtil.fromMilli into Dates. The text fields and the flag use opt
 * getters, so a missing key gives an empty string or false instead of an exception. After fromJson
 * the object is only read, through its getters.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.util.Date;

import ixvatro.data.webservice._old_services.util.DateUtil;
import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * One trip, stop or idle row of the trips, stops and idles reports. Times are epoch milliseconds on
 * the wire; distance and the durations arrive as display text.
 */
public class AdvancedTripReport {
    private Long travelSegmentId;
    private Date startDateTime;
    private Date endDateTime;
    private String startLocation;
    private String endLocation;
    /**
     * Primitive doubles with a default of 0, so a missing coordinate reads as 0.0 and (0, 0)
     * cannot be told apart from a real position there.
     */
    private double startLatitude;
    private double startLongitude;
    private String distance;
    private String travelTime;
    private String idleTime;
    private String stopTime;
    private String authorized;
    private Boolean hasIdleAlert;

    public static AdvancedTripReport fromJson(JSONObject json) {
        AdvancedTripReport report = new AdvancedTripReport();
        report.travelSegmentId = JsonUtil.getLong(json, "travelSegmentId");
        // Each time is two steps: getLong reads the raw milliseconds, then fromMilli wraps them in
        // a Date.
        report.startDateTime = DateUtil.fromMilli(JsonUtil.getLong(json, "startDateTime"));
        report.endDateTime = DateUtil.fromMilli(JsonUtil.getLong(json, "endDateTime"));
        report.startLocation = JsonUtil.getString(json, "startLocation");
        report.endLocation = JsonUtil.getString(json, "endLocation");
        report.startLatitude = json.optDouble("startLatitude", 0);
        report.startLongitude = json.optDouble("startLongitude", 0);
        // optString gives an empty string for a missing key, so these display fields are never
        // null, only empty.
        report.distance = json.optString("distance");
        report.travelTime = json.optString("travelTime");
        report.idleTime = json.optString("idleTime");
        report.stopTime = json.optString("stopTime");
        report.authorized = json.optString("authorized");
        // optBoolean gives false for a missing or unreadable value, so hasIdleAlert is never null
        // even though it is boxed.
        report.hasIdleAlert = json.optBoolean("hasIdleAlert");
        return report;
    }

    public Long getTravelSegmentId() {
        return travelSegmentId;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getAuthorized() {
        return authorized;
    }

    public Boolean getHasIdleAlert() {
        return hasIdleAlert;
    }
}
