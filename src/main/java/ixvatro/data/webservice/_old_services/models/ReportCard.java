/*
 * Builds a monthly report card from an org.json object field by field. It then hands each
 * dailyTotals element to ReportCardDailyTotals.fromJson through JsonUtil's array callback. Numbers
 * use the opt getters, so a missing or non-numeric value becomes 0 rather than an exception. The
 * daily list starts empty and only grows during parsing.
 */
package ixvatro.data.webservice._old_services.models;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * A tracker's report card for one month (1-based): its grade, miles and safety events, with a row
 * per day and group.
 */
public class ReportCard {
    private Integer year;
    private Integer month;
    private String grade;
    private Long milesDriven;
    private Long speedingEventCount;
    private Long harshAccelerationEventCount;
    private Long harshBrakingEventCount;
    /**
     * Created here so fromJson can add to it and getDailyTotals is non-null unless setDailyTotals
     * is passed null.
     */
    private List<ReportCardDailyTotals> dailyTotals = new ArrayList<>();

    public static ReportCard fromJson(JSONObject json) {
        ReportCard reportCard = new ReportCard();
        // optInt autoboxes, so year and month are never null after fromJson; a missing month reads
        // as 0, which lies outside the 1 to 12 range.
        reportCard.year = json.optInt("year");
        reportCard.month = json.optInt("month");
        reportCard.grade = JsonUtil.getString(json, "grade");
        reportCard.milesDriven = json.optLong("milesDriven");
        reportCard.speedingEventCount = json.optLong("speedingEventCount");
        reportCard.harshAccelerationEventCount = json.optLong("harshAccelerationEventCount");
        reportCard.harshBrakingEventCount = json.optLong("harshBrakingEventCount");
        // optJSONArray gives null when dailyTotals is missing or not an array, and that null is
        // passed on unchanged.
        JsonUtil.parseJSONArraySafe(json.optJSONArray("dailyTotals"), new JsonUtil.JSONParseCallbacks() {
            @Override
            public void onParseJSONObject(JSONObject jsonObject) {
                // The anonymous callback writes straight into the card under construction, which
                // is why reportCard is an effectively final local.
                reportCard.dailyTotals.add(ReportCardDailyTotals.fromJson(jsonObject));
            }
        });
        return reportCard;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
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

    public List<ReportCardDailyTotals> getDailyTotals() {
        return dailyTotals;
    }

    /**
     * Replaces the whole list; the list passed in is kept as it is, not copied.
     */
    public void setDailyTotals(List<ReportCardDailyTotals> dailyTotals) {
        this.dailyTotals = dailyTotals;
    }
}
