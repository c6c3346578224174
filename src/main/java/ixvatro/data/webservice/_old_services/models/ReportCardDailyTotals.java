/*
 * Parses one day of a report card from org.json: the date array goes through DateUtil, the grade
 * through JsonUtil and every count through optLong. The factory is package-private, so code
 * outside this package gets instances only through ReportCard.fromJson. Nothing changes an
 * instance after parsing.
 */
package ixvatro.data.webservice._old_services.models;

import org.json.JSONObject;

import java.util.Date;

import ixvatro.data.webservice._old_services.util.DateUtil;
import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * One day of a report card for one group (fleet 0 stands for all groups). date arrives as a
 * [yyyy,MM,dd] array.
 */
public class ReportCardDailyTotals {
    private Date date;
    private Long fleetId;
    private String grade;
    private Long milesDriven;
    private Long speedingEventCount;
    private Long harshAccelerationEventCount;
    private Long harshBrakingEventCount;

    static ReportCardDailyTotals fromJson(JSONObject json) {
        ReportCardDailyTotals totals = new ReportCardDailyTotals();
        // optJSONArray is null when date is missing or not an array, and DateUtil receives that
        // null as is.
        totals.date = DateUtil.dateJSONArrayToDate(json.optJSONArray("date"));
        // A missing fleetId reads as 0, the same value that means all groups, so an absent key and
        // an all-groups row look alike.
        totals.fleetId = json.optLong("fleetId");
        totals.grade = JsonUtil.getString(json, "grade");
        // optLong returns 0 for a missing or non-numeric value, so each count is non-null after
        // parsing.
        totals.milesDriven = json.optLong("milesDriven");
        totals.speedingEventCount = json.optLong("speedingEventCount");
        totals.harshAccelerationEventCount = json.optLong("harshAccelerationEventCount");
        totals.harshBrakingEventCount = json.optLong("harshBrakingEventCount");
        return totals;
    }

    public Date getDate() {
        return date;
    }

    public Long getFleetId() {
        return fleetId;
    }

    public String getGrade() {
        return grade;
    }

    public Long getMilesDriven() {
        return milesDriven;
    }

    public Long getSpeedingEventCount() {
        return speedingEventCount;
    }

    public Long getHarshAccelerationEventCount() {
        return harshAccelerationEventCount;
    }

    public Long getHarshBrakingEventCount() {
        return harshBrakingEventCount;
    }
}
