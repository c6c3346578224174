/*
 * Hilt-enabled activity showing the maintenance drawer layout and holding, as a public property,
 * the tracker it was started with.
 */
package ixvatro.presentation.activities.migration

import android.os.Bundle

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment

@AndroidEntryPoint
class MaintenanceDrawerNavigationActivity : Hilt_MaintenanceDrawerNavigationActivity(R.layout.activity_maintenance_drawer_navigation) {

    public lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tracker is read under the tracker detail fragment's key, and !! throws if the extra
        // is absent, so every caller must put a Tracker there.
        tracker = intent.getParcelableExtra(TrackerDetailFragment.SELECTED_TRACKER_KEY)!!
    }
}
