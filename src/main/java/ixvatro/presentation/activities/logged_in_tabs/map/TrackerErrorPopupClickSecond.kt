/*
 * A click handler that opens the same tracker-fetching error popup. Its message is fixed when the
 * handler is constructed, not when it is clicked.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.view.View

class TrackerErrorPopupClickSecond(private val activity: MapTabActivity, private val errorMessage:String): (View)->Unit{
    override fun invoke(it: View) {
        activity.showTrackerFetchingErrorPopup("Tracker Location Not Updated", errorMessage)
    }
}
