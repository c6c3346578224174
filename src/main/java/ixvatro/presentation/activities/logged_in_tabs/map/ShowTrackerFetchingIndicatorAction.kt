/*
 * Shows the tracker-fetching indicators over the map and in the drawer, raises the drawer's peek
 * height to fit them, and fills both with the time of the last successful fetch. It also sets both
 * indicators' buttons to open an error popup. It reads the activity's tracker and selected-tracker
 * view models, which must be non-null when it runs.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.PrefUtil

class ShowTrackerFetchingIndicatorAction(private val activity:MapTabActivity,
                                         private val trackerFetchingLoadingIndicator:FrameLayout,
                                         private val drawerTrackerFetchingLoadingIndicator:FrameLayout,
                                         private val drawerTrackerFetchingLoadingIndicatorIcon:ProgressBar,
                                         private val drawerTrackerFetchingLoadingIndicatorMessage:TextView,
                                         private val drawerTrackerFetchingLoadingIndicatorButton:FrameLayout
):() -> Unit{
    override fun invoke() {
        // The higher peek height lets the collapsed drawer show the drawer indicator made visible
        // below.
        activity.hostDrawerBehavior.peekHeight = MapTabActivity.drawerClosedHeightWithFetchingIndicator
        trackerFetchingLoadingIndicator.visibility = View.VISIBLE
        drawerTrackerFetchingLoadingIndicator.visibility = View.VISIBLE
        // Both progress icons are hidden, so each indicator shows only its message and button.
        drawerTrackerFetchingLoadingIndicatorIcon.visibility = View.GONE
        activity.activityMapBinding.trackerFetchingLoadingIndicatorIcon.visibility = View.GONE
        val timestamp = PrefUtil.getTimestampOfLastSuccessfulTrackerFetch(activity.application)
        drawerTrackerFetchingLoadingIndicatorMessage.text = "Last Loaded: $timestamp"
        activity.activityMapBinding.trackerFetchingLoadingIndicatorMessage.text = "Last Loaded: $timestamp"
        // The error message is read once, here. Both popups show the message as it was at this
        // call, not any later one.
        val errorMessage = activity.trackerViewModel!!.lastErrorMessageFetchingTrackers
        drawerTrackerFetchingLoadingIndicatorButton.setSafeOnClickListener(onSafeClick = TrackerErrorPopupClickFirst(activity,errorMessage))
        activity.activityMapBinding.trackerFetchingLoadingIndicatorButton.setSafeOnClickListener(onSafeClick = TrackerErrorPopupClickSecond(activity,errorMessage))

        // While this indicator is shown, the selected tracker sheet's last-update time is set to
        // N/A.
        activity.selectedTrackerBottomSheetViewModel!!.setLastTimeUpdatedNoMatterWhatStatus("N/A")
    }
}
