/*
 * Bundles group, daily and per-driver activity summaries for a report, with graph tabs and an
 * expanded flag. The public constructor totals miles across totalsByDrivers into
 * summaryTotalMiles.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.model;

import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedGroupActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.DailyGroupActivitySummary;

public class ReportResult {
    public List<ReportTab> tabs;

    public Boolean isExpanded = false;
    public int summaryTotalMiles = 0;
    public int summarySafetyGrade = 0;

    /**
     * Package-private; it leaves every list null and summaryTotalMiles at 0.
     */
    ReportResult() {

    }

    public ReportResult(List<AggregatedGroupActivitySummary> totalsByGroup, List<DailyGroupActivitySummary> dailyByGroup, List<AggregatedDriverActivitySummary> totalsByDriver, List<AggregatedDriverActivitySummary> totalsByAppDriver) {
        this.totalsByGroups = totalsByGroup;
        this.dailyByGroups = dailyByGroup;
        this.totalsByDrivers = totalsByDriver;
        this.totalByAppDrivers = totalsByAppDriver;

        // Runs after the fields are set because it reads totalsByDrivers. Passing a null list
        // throws NullPointerException here.
        calculateTotalMiles();
    }

    public List<AggregatedGroupActivitySummary> totalsByGroups;
    public List<DailyGroupActivitySummary> dailyByGroups;

    public List<AggregatedDriverActivitySummary> totalsByDrivers;
    public List<AggregatedDriverActivitySummary> totalByAppDrivers;

    public void toggleExpanded() {
        isExpanded = !isExpanded;
    }

    /**
     * Resets the total to 0 and then adds each driver's miles, so drivers with 120 and 35 give
     * 155. An empty list gives 0.
     */
    private void calculateTotalMiles() {
        summaryTotalMiles = 0;
        for (AggregatedDriverActivitySummary driverSummary : totalsByDrivers) {
            summaryTotalMiles += driverSummary.getMilesDriven();
        }
    }

    private void calculateSafetyGrades() {
    }
}
