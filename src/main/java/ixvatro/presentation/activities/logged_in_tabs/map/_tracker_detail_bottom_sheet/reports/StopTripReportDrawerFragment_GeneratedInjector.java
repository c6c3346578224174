/*
 * Hilt entry point installed in FragmentComponent; its one method lets that component inject
 * dependencies into a StopTripReportDrawerFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StopTripReportDrawerFragment_GeneratedInjector {
  void injectStopTripReportDrawerFragment(StopTripReportDrawerFragment stopTripReportDrawerFragment);
}
