/*
 * Supplies ViewModelProvider with a CustomDateTimeModalViewModel built from the stored range and
 * refresh callback.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.custom_date_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomDateTimeModalViewModelFactory(
    private val currentDateRange: Pair<Long, Long>?,
    private val updateRows: () -> Unit
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds this view model, so the unchecked cast holds only
        // when this type is requested.
        return CustomDateTimeModalViewModel(currentDateRange, updateRows) as T
    }
}
