/*
 * Declares the single hook through which a Hilt component injects TrackerStatusFilterFragment's
 * members.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment;

public interface TrackerStatusFilterFragment_GeneratedInjector {
  void injectTrackerStatusFilterFragment(
      TrackerStatusFilterFragment trackerStatusFilterFragment);
}
