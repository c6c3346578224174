/*
 * Turns report summaries from the web service into chart-ready Report objects for the reports tab.
 * The fleet build reads the per-day group summaries into parallel series labelled by date. It
 * totals the per-driver aggregates, narrowed to the selected driver ids when any are given, and
 * assembles Miles, Safety, Stops and Idling reports, each with an overview graph and expanded
 * tabs. The asset build does the same for asset-tracker data and yields one usage-hours report, or
 * null when the filter matches no asset. Durations in the series are stored in hours, and each
 * tab's callout type tells CalloutMarker how to print them.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

import android.content.Context;

import com.ixvatro.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerGroupSummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.AggregatedGroupActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.DailyAssetTrackerGroupSummary;
import ixvatro.data.webservice._old_services.models.reports.DailyGroupActivitySummary;
import ixvatro.data.webservice._old_services.models.reports.SerializableSparseArray;
import ixvatro.data.webservice._old_services.util.DateUtil;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ExpandedInfo;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.OverviewInfo;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report;
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ReportTab;
import ixvatro.util.PrefUtil;

public class ReportFactory
{
    /**
     * Shared by both builds to label each day in month/day form.
     */
    static SimpleDateFormat shortDateFormatter = new SimpleDateFormat("MM/dd");

    public ReportFactory()
    {

    }

    // Builds the fleet (group) reports
    public static List<Report> build(Context context,
                                     SerializableSparseArray<AggregatedGroupActivitySummary> totalByGroup, SerializableSparseArray<List<DailyGroupActivitySummary>> dailyByGroup, SerializableSparseArray<List<AggregatedDriverActivitySummary>> totalByDriver,
                                     SerializableSparseArray<List<AggregatedDriverActivitySummary>> totalByAppDrivers, List<Long> filteredVehicleDriverIds)
    {
        // Every series below gains one element per day, in the same order as dateList, so index i
        // in any list and in dateList describe the same day.
        List<Float> milesDrivenList = new ArrayList<>();
        List<Float> authorizedMilesList = new ArrayList<>();
        List<Float> unauthorizedMilesList = new ArrayList<>();

        List<Float> driverTimeHoursList = new ArrayList<>();
        List<Float> averageScoreList = new ArrayList<>();
        List<Float> speedingEventList = new ArrayList<>();
        List<Float> accelerationEventList = new ArrayList<>();
        List<Float> brakingEventList = new ArrayList<>();

        List<Float> stopTimeHoursList = new ArrayList<>();
        List<Float> stopCountList = new ArrayList<>();
        List<Float> averageStopDurationHoursList = new ArrayList<>();

        List<Float> idleTimeHoursList = new ArrayList<>();
        List<Float> averageIdleDurationHoursList = new ArrayList<>();
        List<Float> idleAlertCountList = new ArrayList<>();

        List dateList = new ArrayList();

        // Key 0 is tried first, and when it has no entry the first key in the array is used, so
        // the code assumes dailyByGroup holds at least one group.
        int firstGroupId = dailyByGroup.keyAt(0);
        // Get overall summary data for the current group
        List<DailyGroupActivitySummary> allDailyGroupSummaries = dailyByGroup.get(0);
        if (allDailyGroupSummaries == null)
        {
            allDailyGroupSummaries = dailyByGroup.get(firstGroupId);
        }

        for (int i = 0; i < allDailyGroupSummaries.size(); ++i)
        {
            DailyGroupActivitySummary currDailySummary = allDailyGroupSummaries.get(i);

            milesDrivenList.add((float)currDailySummary.getMilesDriven());
            authorizedMilesList.add((float)currDailySummary.getAuthorizedMilesDriven());
            unauthorizedMilesList.add((float)currDailySummary.getUnauthorizedMilesDriven());

            // Hours feed the TIME callouts, which multiply by 60 to get back to whole minutes; for
            // example 90 minutes is stored as 1.5.
            driverTimeHoursList.add((float)currDailySummary.driverTime / 60f);    // convert minutes to hours
            averageScoreList.add((float)currDailySummary.getScore());
            speedingEventList.add((float)currDailySummary.getSpeedingEventCount());
            accelerationEventList.add((float)currDailySummary.getHarshAccelerationEventCount());
            brakingEventList.add((float)currDailySummary.getHarshBrakingEventCount());

            stopTimeHoursList.add((float)currDailySummary.getStopTime() / 60f); // convert minutes to hours
            stopCountList.add((float)currDailySummary.stopCount);
            // Divided by 60 like the other durations so its TIME tab also reads hours.
            averageStopDurationHoursList.add((float)currDailySummary.averageStopDuration / 60f);

            idleTimeHoursList.add((float)currDailySummary.getIdleTime() / 60f);     // convert minutes to hours
            averageIdleDurationHoursList.add((float)currDailySummary.averageIdleDuration / 60f);
            idleAlertCountList.add((float)currDailySummary.idleAlertCount);

            dateList.add(shortDateFormatter.format(currDailySummary.getStartDate()));
        }

        // Get aggregated data for the current group
        int firstGroupIdInTotalByGroup = dailyByGroup.keyAt(0);

        // Same lookup order as the daily series: key 0, then the first key of dailyByGroup rather
        // than of totalByGroup, so both come from the same group when key 0 is absent.
        AggregatedGroupActivitySummary currTotalSummary = totalByGroup.get(0);
        if (currTotalSummary == null)
        {
            currTotalSummary = totalByGroup.get(firstGroupIdInTotalByGroup);
        }

        // Filter the list of driver aggregates to include only the driver aggregates for the drivers associated with the currently selected filter options
        List<AggregatedDriverActivitySummary> filteredAggregatedDriverSummaries = totalByDriver.get(0);
        // Collects the matching summaries. The driver list itself is read from key 0 only, with no
        // fallback key.
        List<AggregatedDriverActivitySummary> newList = new ArrayList<>();
        // The for-each keeps walking the original list even though the variable is reassigned
        // inside it, because its iterator was taken before the loop began.
        for (AggregatedDriverActivitySummary summary: filteredAggregatedDriverSummaries)
        {
            // If we do not have a selected filter, break out of the loop early. We want to use the unfiltered aggregates
            if (filteredVehicleDriverIds.size() == 0)
            {
                break;
            }

            // A driver id listed twice in the filter adds the summary twice, and its figures are
            // then summed twice below.
            for (Long filteredId: filteredVehicleDriverIds)
            {
                if (summary.getDriverId().equals(filteredId))
                {
                    newList.add(summary);
                }
            }

            // When a filter is set but nothing matches, the variable ends as the empty newList,
            // and every report is then dropped further down.
            filteredAggregatedDriverSummaries = newList;
        }

        // Aggregate the individual driver summaries
        double sumOfDriverMiles = 0;
        // Durations are summed in the units that formatTimeInHoursAndMinutes takes, which
        // CalloutMarker feeds with minutes.
        long sumOfDriverTime = 0;
        long sumOfDriverStopCount = 0;
        long sumOfDriverStopTime = 0;
        long sumOfDriverIdleTime = 0;
        long sumOfDriverIdleAlertCount = 0;

        // These totals come only from the driver list, so the overview and detail figures follow
        // the filter, while the daily graphs come from the group series and do not.
        for (AggregatedDriverActivitySummary summary : filteredAggregatedDriverSummaries)
        {
            sumOfDriverMiles += summary.getMilesDriven();
            sumOfDriverTime += summary.getDriveTime();
            sumOfDriverStopCount += summary.getStopCount();
            sumOfDriverStopTime += summary.getStopTime();
            sumOfDriverIdleTime += summary.getIdleTime();
            sumOfDriverIdleAlertCount += (long)summary.getIdleAlertCount();
        }

        // Colours are resolved without a theme; each one also colours its report and all of that
        // report's tabs.
        int milesPrimaryColor = context.getResources().getColor(R.color.miles_report, null);
        int safetyPrimaryColor = context.getResources().getColor(R.color.safety_report_green_primary, null);
        int idlingPrimaryColor = context.getResources().getColor(R.color.idling_report_blue_primary, null);
        int stopsPrimaryColor = context.getResources().getColor(R.color.stop_report_red_primary, null);

        OverviewInfo milesOverviewInfo;
        ExpandedInfo milesExpandedInfo;
        // With grouping on, a sum of 12345 prints as 12,345 in a locale that uses comma
        // separators.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);

        // Miles Data
        milesOverviewInfo = new OverviewInfo();
        milesOverviewInfo.totalUnits = numberFormat.format(sumOfDriverMiles);    // Sum of the miles from each driver
        // toArray with a String[] argument returns an actual String[], which is why the cast from
        // the raw list succeeds; each report makes its own label array this way.
        milesOverviewInfo.lineGraph_xVals = (String[])dateList.toArray(new String[0]);
        milesOverviewInfo.lineGraph_yVals = convertToFloatArray(milesDrivenList);

        milesExpandedInfo = new ExpandedInfo();
        milesExpandedInfo.firstDetailTextValue = numberFormat.format(sumOfDriverMiles);         // Sum of the miles from each driver
        milesExpandedInfo.secondDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(sumOfDriverTime, true);       // Sum of the drive time from each driver
        // The same list instance becomes the trackers of all four reports, so a change to it shows
        // in every one.
        milesExpandedInfo.trackers = filteredAggregatedDriverSummaries;

        // The first tab reuses the overview's value array, while the other tabs get fresh arrays
        // from their own series.
        ReportTab milesDrivenReportTab = new ReportTab("Total Miles", milesOverviewInfo.lineGraph_xVals, milesOverviewInfo.lineGraph_yVals, milesPrimaryColor, CalloutMarker.CalloutType.MILES);
        ReportTab authorizedMilesReportTab = new ReportTab("Auth", milesOverviewInfo.lineGraph_xVals, convertToFloatArray(authorizedMilesList), milesPrimaryColor, CalloutMarker.CalloutType.MILES);
        ReportTab unauthorizedMilesReportTab = new ReportTab("Unauth", milesOverviewInfo.lineGraph_xVals, convertToFloatArray(unauthorizedMilesList), milesPrimaryColor, CalloutMarker.CalloutType.MILES);
        ReportTab driveTimeReportTab = new ReportTab("Drive Time", milesOverviewInfo.lineGraph_xVals, convertToFloatArray(driverTimeHoursList), milesPrimaryColor, CalloutMarker.CalloutType.TIME);

        List<ReportTab> allTabs = Arrays.asList(milesDrivenReportTab, authorizedMilesReportTab, unauthorizedMilesReportTab, driveTimeReportTab);
        // Arrays.asList is fixed-size, so copying into an ArrayList leaves the tab list free to
        // grow or shrink.
        milesExpandedInfo.expandedTabs = new ArrayList<>(allTabs);

        // Safety Data
        OverviewInfo safetyOverviewInfo = new OverviewInfo();
        // The grade comes from the group total, so unlike the mile and stop figures it does not
        // follow the driver filter.
        safetyOverviewInfo.totalUnits = currTotalSummary.getGrade();     // Grade
        safetyOverviewInfo.lineGraph_xVals = (String[])dateList.toArray(new String[0]);
        safetyOverviewInfo.lineGraph_yVals = convertToFloatArray(averageScoreList);

        ExpandedInfo safetyExpandedInfo = new ExpandedInfo();
        safetyExpandedInfo.firstDetailTextValue = currTotalSummary.getGrade();         //Grade
        safetyExpandedInfo.secondDetailTextValue = currTotalSummary.getScore() + "%";    //Score percentage
        safetyExpandedInfo.trackers = filteredAggregatedDriverSummaries;

        // GRADE_PERCENTAGE truncates each daily average score when it is shown.
        ReportTab averageCurrTotalSummaryTabl = new ReportTab("Score", safetyOverviewInfo.lineGraph_xVals, safetyOverviewInfo.lineGraph_yVals, safetyPrimaryColor, CalloutMarker.CalloutType.GRADE_PERCENTAGE);
        ReportTab speedingEventReportTab = new ReportTab("Speed", safetyOverviewInfo.lineGraph_xVals, convertToFloatArray(speedingEventList), safetyPrimaryColor, CalloutMarker.CalloutType.INTEGER);
        ReportTab accelerationEventReportTab = new ReportTab("Accel", safetyOverviewInfo.lineGraph_xVals, convertToFloatArray(accelerationEventList), safetyPrimaryColor, CalloutMarker.CalloutType.INTEGER);
        ReportTab brakingEventReportTab = new ReportTab("Braking", safetyOverviewInfo.lineGraph_xVals, convertToFloatArray(brakingEventList), safetyPrimaryColor, CalloutMarker.CalloutType.INTEGER);

        List<ReportTab> allSafetyTabs = Arrays.asList(averageCurrTotalSummaryTabl, speedingEventReportTab, accelerationEventReportTab, brakingEventReportTab);
        safetyExpandedInfo.expandedTabs = new ArrayList<>(allSafetyTabs);

        // Stops Data
        OverviewInfo stopsOverviewInfo = new OverviewInfo();
        stopsOverviewInfo.totalUnits = numberFormat.format(sumOfDriverStopCount);    // Sum of stop counts from each driver
        stopsOverviewInfo.lineGraph_xVals = (String[])dateList.toArray(new String[0]);
        stopsOverviewInfo.lineGraph_yVals = convertToFloatArray(stopCountList);

        ExpandedInfo stopsExpandedInfo = new ExpandedInfo();
        stopsExpandedInfo.firstDetailTextValue = stopsOverviewInfo.totalUnits;  // Sum of stop counts from each driver
        // Averages come from the group total while the sums come from the filtered drivers, so the
        // two can describe different sets of drivers.
        stopsExpandedInfo.secondDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(currTotalSummary.getAverageStopDuration(), true);
        stopsExpandedInfo.thirdDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(sumOfDriverStopTime, true);    // Sum of stop time from each driver
        stopsExpandedInfo.trackers = filteredAggregatedDriverSummaries;

        ReportTab stopCountReportTab = new ReportTab("Stops", stopsOverviewInfo.lineGraph_xVals, stopsOverviewInfo.lineGraph_yVals, stopsPrimaryColor, CalloutMarker.CalloutType.INTEGER);
        ReportTab averageStopDurationReportTab = new ReportTab("Avg Duration", stopsOverviewInfo.lineGraph_xVals, convertToFloatArray(averageStopDurationHoursList), stopsPrimaryColor, CalloutMarker.CalloutType.TIME);
        ReportTab totalStopTimeReportTab = new ReportTab("Total Stop Time", stopsOverviewInfo.lineGraph_xVals, convertToFloatArray(stopTimeHoursList), stopsPrimaryColor, CalloutMarker.CalloutType.TIME);

        List<ReportTab> allStopsTabs = Arrays.asList(stopCountReportTab, averageStopDurationReportTab, totalStopTimeReportTab);
        stopsExpandedInfo.expandedTabs = new ArrayList<>(allStopsTabs);

        // Idling Data
        OverviewInfo idlingOverviewInfo = new OverviewInfo();
        idlingOverviewInfo.totalUnits = numberFormat.format(sumOfDriverIdleAlertCount);  // Sum of idle alert counts from each driver
        idlingOverviewInfo.lineGraph_xVals = (String[])dateList.toArray(new String[0]);
        idlingOverviewInfo.lineGraph_yVals = convertToFloatArray(idleAlertCountList);

        ExpandedInfo idlingExpandedInfo = new ExpandedInfo();
        idlingExpandedInfo.firstDetailTextValue = idlingOverviewInfo.totalUnits;
        idlingExpandedInfo.secondDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(currTotalSummary.getAverageIdleDuration(), true);
        idlingExpandedInfo.thirdDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(sumOfDriverIdleTime, true);    // Sum of idle time from each driver
        idlingExpandedInfo.trackers = filteredAggregatedDriverSummaries;

        ReportTab idleAlertCountReportTab = new ReportTab("Idle Alerts", idlingOverviewInfo.lineGraph_xVals, idlingOverviewInfo.lineGraph_yVals, idlingPrimaryColor, CalloutMarker.CalloutType.INTEGER);
        ReportTab averageIdleDurationReportTab = new ReportTab("Avg Duration", idlingOverviewInfo.lineGraph_xVals, convertToFloatArray(averageIdleDurationHoursList), idlingPrimaryColor, CalloutMarker.CalloutType.TIME);
        ReportTab totalIdleTimeReportTab = new ReportTab("Total Idle Time", idlingOverviewInfo.lineGraph_xVals, convertToFloatArray(idleTimeHoursList), idlingPrimaryColor, CalloutMarker.CalloutType.TIME);

        List<ReportTab> allIdlingTabs = Arrays.asList(idleAlertCountReportTab, averageIdleDurationReportTab, totalIdleTimeReportTab);
        idlingExpandedInfo.expandedTabs = new ArrayList<>(allIdlingTabs);

        List<Report> reportList = new ArrayList<>();

        // All four reports share one trackers list, so they appear or drop out together, apart
        // from the service-tier check on idling.
        if (!milesExpandedInfo.trackers.isEmpty())
        {
            reportList.add(new Report(Report.ReportType.Miles, milesOverviewInfo, milesExpandedInfo, milesPrimaryColor));
        }

        if (!safetyExpandedInfo.trackers.isEmpty())
        {
            reportList.add(new Report(Report.ReportType.Safety, safetyOverviewInfo, safetyExpandedInfo, safetyPrimaryColor));
        }

        if (!stopsExpandedInfo.trackers.isEmpty())
        {
            reportList.add(new Report(Report.ReportType.Stops, stopsOverviewInfo, stopsExpandedInfo, stopsPrimaryColor));
        }

        String lxpServiceTier = PrefUtil.getServiceTierSharedPreferences(context).getString(PrefUtil.service_tier_value_key, "");
        // Idling is also left out for the "IXVATRO_AWARE" service tier; a missing preference reads
        // as "" and keeps it.
        if (!idlingExpandedInfo.trackers.isEmpty() && !lxpServiceTier.equals("IXVATRO_AWARE"))
        {
            reportList.add(new Report(Report.ReportType.Idling, idlingOverviewInfo, idlingExpandedInfo, idlingPrimaryColor));
        }

        // Possibly empty, and always in the order Miles, Safety, Stops, Idling.
        return reportList;
    }

    /**
     * Unboxes element by element and maps null to NaN; for example [1.5, null] becomes {1.5, NaN}.
     */
    private static float[] convertToFloatArray(List<Float> floatList)
    {
        float[] floatArray = new float[floatList.size()];
        int i = 0;

        for (Float f : floatList)
        {
            floatArray[i++] = (f != null ? f : Float.NaN);
        }

        return floatArray;
    }


    // Builds the AssetTracker reports
    public static Report build(Context context,
                                     SerializableSparseArray<AggregatedAssetTrackerGroupSummary> totalByGroup,
                                     SerializableSparseArray<List<AggregatedAssetTrackerDriverSummary>> totalByDriver,
                                     List<Long> filteredVehicleDriverIds)
    {
        // Usage hours report
        List<Float> usageHoursList = new ArrayList<>();
        // Holds the hours spent at a location each day, parallel to usageHoursList and dateList.
        List<Float> timeAtLocationList = new ArrayList<>();
        List dateList = new ArrayList();
        int usageHoursPrimaryColor = context.getResources().getColor(R.color.usage_hours_report_purple_primary, null);

        // Only key 0 is read here, with no fallback to another key as in the fleet build.
        List<AggregatedAssetTrackerDriverSummary> filteredAggregatedDriverSummaries = totalByDriver.get(0);
        List<AggregatedAssetTrackerDriverSummary> newList = new ArrayList<>();

        // Iterate the drivers, find each driver in the list of filteredVehicleDriverIds.
        // If found, add the summary for that driver to a new list. The new list is then used to gather summary stats for the filtered drivers.
        for (AggregatedAssetTrackerDriverSummary summary: filteredAggregatedDriverSummaries)
        {
            for (Long filteredId: filteredVehicleDriverIds)
            {
                if (summary.getDriverId() == filteredId)
                {
                    newList.add(summary);
                }
            }
        }

        // As in the fleet build, an empty filter means all assets; a filter matching none produces null.
        if (newList.isEmpty() && !filteredVehicleDriverIds.isEmpty())
        {
            // This group has no drivers that satisfy the currently selected filter options
            return null;
        }

        // An empty filter keeps the full list, so every asset counts.
        if (!filteredVehicleDriverIds.isEmpty())
        {
            filteredAggregatedDriverSummaries = newList;
        }

        AggregatedAssetTrackerGroupSummary currAssetTrackerGroupSummary = totalByGroup.get(0);
        // The daily points come from the group total's own daily summaries, which need a cast to
        // the daily type.
        for (int i = 0; i < currAssetTrackerGroupSummary.getDailySummaries().size(); ++i)
        {
            DailyAssetTrackerGroupSummary currDailyAssetTrackerGroupSummary = (DailyAssetTrackerGroupSummary) currAssetTrackerGroupSummary.getDailySummaries().get(i);
            usageHoursList.add(currDailyAssetTrackerGroupSummary.getDurationMinutes() / 60f);   // Convert minutes to hours

            // Positive minutes become hours, for example 150 becomes 2.5.
            if (currDailyAssetTrackerGroupSummary.getMinutesToNextSegment() > 0)
            {
                timeAtLocationList.add(currDailyAssetTrackerGroupSummary.getMinutesToNextSegment() / 60f);   // Convert minutes to hours
            }
            else if (currDailyAssetTrackerGroupSummary.getMinutesToNextSegment() == 0)
            {
                // Zero minutes are recorded as zero hours.
                timeAtLocationList.add(0f);
            }
            else    // currDailyAssetTrackerGroupSummary.getMinutesToNextSegment() < 0
            {
                // Negative minutes are plotted as zero, so the graph never dips below the axis.
                timeAtLocationList.add(0f);
            }

            dateList.add(shortDateFormatter.format(currDailyAssetTrackerGroupSummary.getSummaryDate()));
        }

        // Aggregate the filtered driver summaries
        long sumOfDriverDurationMinutes = 0;
        long sumOfTimeAtLocationMinutes = 0;

        for (AggregatedAssetTrackerDriverSummary driverSummary : filteredAggregatedDriverSummaries)
        {
            // Unlike the graph, the sum below keeps negative values after bringing them within a
            // day.
            long durationAtCurrentLocation = driverSummary.getMinutesToNextSegment();

            if (durationAtCurrentLocation < 0)
            {
                // Get the hours and minutes and add them to the aggregate
                long hours = durationAtCurrentLocation / 60;
                // Java's / and % keep the sign, so a negative value stays negative: -1530 gives
                // hours -25, then -1, and minutes -30, which makes -90 and lowers the sum.
                hours = hours % 24;

                long minutes = durationAtCurrentLocation % 60;
                durationAtCurrentLocation = hours * 60 + minutes;
            }

            sumOfTimeAtLocationMinutes += durationAtCurrentLocation;
            sumOfDriverDurationMinutes += driverSummary.getDurationMinutes();
        }

        OverviewInfo overviewInfo = new OverviewInfo();
        // Both totals cover only the filtered assets, while the daily graph covers the whole
        // group.
        overviewInfo.totalUnits = DateUtil.formatTimeInHoursAndMinutes(sumOfDriverDurationMinutes, true);    // Sum of driver duration
        overviewInfo.lineGraph_xVals = (String[])dateList.toArray(new String[0]);
        overviewInfo.lineGraph_yVals = convertToFloatArray(usageHoursList);

        ExpandedInfo expandedInfo = new ExpandedInfo();
        expandedInfo.firstDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(sumOfDriverDurationMinutes, true);  // Sum of driver duration
        expandedInfo.secondDetailTextValue = DateUtil.formatTimeInHoursAndMinutes(sumOfTimeAtLocationMinutes, true);     // Sum of time at location
        // Asset reports fill assets instead of trackers.
        expandedInfo.assets = filteredAggregatedDriverSummaries;

        // This array is a fresh copy with the same values as the overview's yVals.
        ReportTab usageHoursTab = new ReportTab("Usage Hours", overviewInfo.lineGraph_xVals, convertToFloatArray(usageHoursList), usageHoursPrimaryColor, CalloutMarker.CalloutType.TIME);
        ReportTab timeAtLocationTab = new ReportTab("Time At Location", overviewInfo.lineGraph_xVals, convertToFloatArray(timeAtLocationList), usageHoursPrimaryColor, CalloutMarker.CalloutType.TIME);
        List<ReportTab> allTabs = Arrays.asList(usageHoursTab, timeAtLocationTab);
        expandedInfo.expandedTabs = new ArrayList<>(allTabs);
        // Once the filter check has passed, a report is always returned, even when the asset list
        // is empty.
        Report report = new Report(Report.ReportType.Usage_Hours, overviewInfo, expandedInfo, usageHoursPrimaryColor);

        return report;
    }
}
