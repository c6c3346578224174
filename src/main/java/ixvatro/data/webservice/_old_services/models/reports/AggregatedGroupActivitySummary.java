/*
 * Holds one group's grade, score and average stop and idle durations, filled once by fromJson from
 * a JSON object and then read through getters; a fleetId of 0 is also what a missing key yields,
 * so such an entry looks like the all-groups one.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Totals of one group (fleet) over the report range; fleet 0 stands for all groups. Durations are
 * minutes.
 */
public class AggregatedGroupActivitySummary implements Serializable {
    private long fleetId;
    private String grade;
    private int score;
    private long averageStopDuration;
    private long averageIdleDuration;

    public static AggregatedGroupActivitySummary fromJson(JSONObject json) {
        AggregatedGroupActivitySummary summary = new AggregatedGroupActivitySummary();
        summary.fleetId = json.optLong("fleetId");
        // optString gives an empty string, not null, when grade is absent; score and the averages
        // fall back to 0.
        summary.grade = json.optString("grade");
        summary.score = json.optInt("score");
        summary.averageStopDuration = json.optLong("averageStopDuration");
        summary.averageIdleDuration = json.optLong("averageIdleDuration");
        return summary;
    }

    public long getFleetId() {
        return fleetId;
    }

    public String getGrade() {
        return grade;
    }

    public int getScore() {
        return score;
    }

    public long getAverageStopDuration() {
        return averageStopDuration;
    }

    public long getAverageIdleDuration() {
        return averageIdleDuration;
    }
}
