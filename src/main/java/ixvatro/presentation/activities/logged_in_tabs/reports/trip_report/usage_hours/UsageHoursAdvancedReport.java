/*
 * Builds the leg list for one driver from an aggregated summary. It copies the driver name and id,
 * then converts each MachineHour with a non-zero segment id into a UsageReportTripLeg, in the
 * summary's order.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary;
import ixvatro.data.webservice._old_services.models.reports.MachineHour;

/**
 * Aggregates all trip segments for trip leg recycler layout
 */
public class UsageHoursAdvancedReport {

    public long driverId;
    public String driverName;

    public List<UsageReportTripLeg> usageReportLegs = new ArrayList<>();

    public UsageHoursAdvancedReport(AggregatedAssetTrackerDriverSummary summary){
        driverName = summary.getDriverName();
        driverId = summary.getDriverId();

        for(MachineHour hours : summary.getMachineHours()){
            // Entries with segment id 0 are dropped, so the leg count can be smaller than the
            // number of machine hours. For example, three hours with one id of 0 yield two legs.
            if(hours.getSegmentId() != 0){
                usageReportLegs.add(new UsageReportTripLeg(hours));
            }
        }
    }

}
