/*
 * Hilt entry point that injects fields into TripIdlingReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

public interface TripIdlingReportFragment_GeneratedInjector {
  void injectTripIdlingReportFragment(TripIdlingReportFragment fragment);
}
