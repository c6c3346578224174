/*
 * Hilt entry point that injects fields into TripMilesReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

public interface TripMilesReportFragment_GeneratedInjector {
  void injectTripMilesReportFragment(TripMilesReportFragment fragment);
}
