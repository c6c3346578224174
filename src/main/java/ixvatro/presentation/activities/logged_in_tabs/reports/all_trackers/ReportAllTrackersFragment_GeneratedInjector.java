/*
 * Declares how a ReportAllTrackersFragment receives its injected dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers;

public interface ReportAllTrackersFragment_GeneratedInjector {
  void injectReportAllTrackersFragment(ReportAllTrackersFragment reportAllTrackersFragment);
}
