/*
 * Holds one usage segment of an asset tracker, filled once by fromJson and then exposed through
 * getters. fromJson is package-private, so only code in this package builds segments from JSON;
 * start and end times pass through JsonUtil.getLong and DateUtil.fromMilli, and coordinates,
 * durations and the id fall back to 0 when their keys are absent.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

import ixvatro.data.webservice._old_services.util.DateUtil;
import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * One usage segment of an asset tracker: where and when it started and ended (epoch milliseconds on
 * the wire), its length and the time until the next segment, in minutes.
 */
public class MachineHour implements Serializable {
    private long segmentId;
    private Date startDateTime;
    private Date endDateTime;
    private String startAddress;
    private String endAddress;
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    private long durationMinutes;
    private long minutesToNextSegment;

    static MachineHour fromJson(JSONObject json) {
        MachineHour hour = new MachineHour();
        hour.segmentId = json.optLong("segmentId");
        // Epoch milliseconds become a Date through DateUtil.fromMilli; what a missing key turns
        // into is decided by JsonUtil.getLong and DateUtil.fromMilli, not here.
        hour.startDateTime = DateUtil.fromMilli(JsonUtil.getLong(json, "startDateTime"));
        hour.endDateTime = DateUtil.fromMilli(JsonUtil.getLong(json, "endDateTime"));
        hour.startAddress = JsonUtil.getString(json, "startAddress");
        hour.endAddress = JsonUtil.getString(json, "endAddress");
        // A missing coordinate reads as 0, so a segment without a location sits at latitude 0,
        // longitude 0 rather than carrying no position.
        hour.startLatitude = json.optDouble("startLatitude", 0);
        hour.startLongitude = json.optDouble("startLongitude", 0);
        hour.endLatitude = json.optDouble("endLatitude", 0);
        hour.endLongitude = json.optDouble("endLongitude", 0);
        // Both minute values are taken as sent; nothing here checks durationMinutes against
        // endDateTime minus startDateTime.
        hour.durationMinutes = json.optLong("durationMinutes");
        hour.minutesToNextSegment = json.optLong("minutesToNextSegment");
        return hour;
    }

    public long getSegmentId() {
        return segmentId;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public long getDurationMinutes() {
        return durationMinutes;
    }

    public long getMinutesToNextSegment() {
        return minutesToNextSegment;
    }
}
