/*
 * Declares the single hook through which a Hilt component injects TrackerFilterFragment's members.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment;

public interface TrackerFilterFragment_GeneratedInjector {
  void injectTrackerFilterFragment(TrackerFilterFragment trackerFilterFragment);
}
