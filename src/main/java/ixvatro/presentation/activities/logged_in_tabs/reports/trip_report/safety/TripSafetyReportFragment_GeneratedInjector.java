/*
 * Declares the method Dagger calls to inject dependencies into a TripSafetyReportFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

public interface TripSafetyReportFragment_GeneratedInjector {
  void injectTripSafetyReportFragment(TripSafetyReportFragment tripSafetyReportFragment);
}
