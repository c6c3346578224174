/*
 * Holds the expanded part of a report: the graph tabs, the per-tracker or per-asset rows, and
 * three detail strings. Serializable, so it can be saved with a fragment or passed in a Bundle.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary;

public class ExpandedInfo implements Serializable {
    /**
     * Starts empty, while the other lists start null until a caller fills them.
     */
    public List<ReportTab> expandedTabs = new ArrayList<>();
    public List<AggregatedDriverActivitySummary> trackers;
    public List<AggregatedAssetTrackerDriverSummary> assets;
    public String firstDetailTextValue;
    public String secondDetailTextValue;
    public String thirdDetailTextValue;
}
