/*
 * Declares the injection entry point for TripUsageHoursReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

public interface TripUsageHoursReportFragment_GeneratedInjector {
  void injectTripUsageHoursReportFragment(TripUsageHoursReportFragment tripUsageHoursReportFragment);
}
