/*
 * Hilt entry point in the fragment component whose single method injects dependencies into a
 * TrackersTabFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.trackers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrackersTabFragment_GeneratedInjector {
  void injectTrackersTabFragment(TrackersTabFragment trackersTabFragment);
}
