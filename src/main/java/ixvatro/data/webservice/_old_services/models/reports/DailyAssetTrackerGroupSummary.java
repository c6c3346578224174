/*
 * Holds one day of a group's asset tracker usage; fromJson is package-private, so only code in
 * this package builds entries, as AggregatedAssetTrackerGroupSummary does for each item of its
 * dailySummaries array.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

import ixvatro.data.webservice._old_services.util.DateUtil;

/**
 * Usage of a group's asset trackers on one day, in minutes. summaryDate arrives as a [yyyy,MM,dd]
 * array.
 */
public class DailyAssetTrackerGroupSummary implements Serializable {
    private Date summaryDate;
    private long durationMinutes;
    private long minutesToNextSegment;

    static DailyAssetTrackerGroupSummary fromJson(JSONObject json) {
        DailyAssetTrackerGroupSummary summary = new DailyAssetTrackerGroupSummary();
        // DateUtil turns the date array into a Date; both minute values below default to 0 when
        // their key is absent.
        summary.summaryDate = DateUtil.dateJSONArrayToDate(json.optJSONArray("summaryDate"));
        summary.durationMinutes = json.optLong("durationMinutes");
        summary.minutesToNextSegment = json.optLong("minutesToNextSegment");
        return summary;
    }

    public Date getSummaryDate() {
        return summaryDate;
    }

    public long getDurationMinutes() {
        return durationMinutes;
    }

    public long getMinutesToNextSegment() {
        return minutesToNextSegment;
    }
}
