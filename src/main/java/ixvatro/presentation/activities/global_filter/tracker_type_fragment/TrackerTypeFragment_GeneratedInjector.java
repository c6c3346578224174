/*
 * Declares the single hook a Hilt component uses to inject TrackerTypeFragment's members.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment;

public interface TrackerTypeFragment_GeneratedInjector {
  void injectTrackerTypeFragment(TrackerTypeFragment trackerTypeFragment);
}
