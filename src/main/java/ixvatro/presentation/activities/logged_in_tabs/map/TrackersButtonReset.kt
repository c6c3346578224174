/*
 * Puts the trackers button back in its idle state, enabled with its normal icon and no loading
 * indicator. It also stops observing the filtered-trackers mediator.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.View

import com.ixvatro.R

class TrackersButtonReset(private val activity:MapTabActivity): () -> Unit {
    override fun invoke() {
        activity.activityMapBinding.trackersButton.isEnabled = true
        activity.activityMapBinding.trackersButton.setIconResource(R.drawable.ic_vector_trackers)
        activity.activityMapBinding.trackersButtonLoadingIndicator.visibility = View.GONE
        // Removes every observer tied to this activity on the mediator, so later fetch updates no
        // longer reach it.
        activity.trackerViewModel!!.filteredTrackersWithFetchingStateMediator.removeObservers(activity)
    }
}
