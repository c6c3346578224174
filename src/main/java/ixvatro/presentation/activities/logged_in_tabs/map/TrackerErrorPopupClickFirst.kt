/*
 * A click handler that opens the activity's tracker-fetching error popup with the message captured
 * when the handler was built.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.View

class TrackerErrorPopupClickFirst(private val activity: MapTabActivity, private val errorMessage:String): (View)->Unit{
    override fun invoke(it: View) {
        activity.showTrackerFetchingErrorPopup("Tracker Location Not Updated", errorMessage)
    }
}
