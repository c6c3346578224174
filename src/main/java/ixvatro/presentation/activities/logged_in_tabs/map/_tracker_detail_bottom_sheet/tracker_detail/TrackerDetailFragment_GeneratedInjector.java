/*
 * Declares one method that takes a TrackerDetailFragment to inject into.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail;

public interface TrackerDetailFragment_GeneratedInjector {
  void injectTrackerDetailFragment(TrackerDetailFragment trackerDetailFragment);
}
