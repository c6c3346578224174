/*
 * Declares the method Dagger calls to inject dependencies into a TripStopReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

public interface TripStopReportFragment_GeneratedInjector {
  void injectTripStopReportFragment(TripStopReportFragment tripStopReportFragment);
}
