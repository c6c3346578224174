/*
 * Builds a fleet's per-day usage list from a JSON reply: fromJson reads fleetId, then hands each
 * object of the dailySummaries array to DailyAssetTrackerGroupSummary.fromJson and appends the
 * results in array order.
 */
package ixvatro.data.webservice._old_services.models.reports;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * Usage hours of one group (fleet) of asset trackers, with one entry per day.
 */
public class AggregatedAssetTrackerGroupSummary implements Serializable {
    private long fleetId;
    /**
     * Final and filled only by fromJson; the getter returns this same list, so a caller that
     * changes it changes the summary.
     */
    private final List<DailyAssetTrackerGroupSummary> dailySummaries = new ArrayList<>();

    public static AggregatedAssetTrackerGroupSummary fromJson(JSONObject json) {
        AggregatedAssetTrackerGroupSummary summary = new AggregatedAssetTrackerGroupSummary();
        // A missing fleetId reads as 0.
        summary.fleetId = json.optLong("fleetId");
        JsonUtil.parseJSONArraySafe(json.optJSONArray("dailySummaries"), new JsonUtil.JSONParseCallbacks() {
            @Override
            public void onParseJSONObject(JSONObject jsonObject) {
                summary.dailySummaries.add(DailyAssetTrackerGroupSummary.fromJson(jsonObject));
            }
        });
        return summary;
    }

    public long getFleetId() {
        return fleetId;
    }

    public List<DailyAssetTrackerGroupSummary> getDailySummaries() {
        return dailySummaries;
    }
}
