/*
 * Hides the tracker-fetching indicators over the map and in the drawer, and lowers the drawer's
 * peek height to the value used when no indicator is shown.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.View
import android.widget.FrameLayout

class HideTrackerFetchingIndicators(private val trackerFetchingLoadingIndicator:FrameLayout,
                                    private val drawerTrackerFetchingLoadingIndicator:FrameLayout,private val activity:MapTabActivity):() -> Unit{
    override fun invoke() {
        trackerFetchingLoadingIndicator.visibility = View.GONE
        drawerTrackerFetchingLoadingIndicator.visibility = View.GONE
        // This undoes the higher peek height set when the indicator is shown, so the collapsed
        // drawer stops leaving room for it.
        activity.hostDrawerBehavior.peekHeight = MapTabActivity.drawerClosedHeightNoFetchingIndicator
    }
}
