/*
 * Holds a tracker's id and name and a flag as mutable state set from outside, with errors handled
 * by the injected delegate.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences

import javax.inject.Inject

import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GeofenceDrawerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate
): BaseViewModel() {

    var trackerId: Long = 0
    var trackerName: String? = null
    /**
     * Starts true, and nothing in this class ever changes it.
     */
    var runOnce: Boolean = true
}
