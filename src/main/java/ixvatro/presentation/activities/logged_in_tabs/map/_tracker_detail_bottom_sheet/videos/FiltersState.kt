/*
 * Pairs two filter State values, one for alert type and one for date range.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

data class FiltersState(
    val alertType: State,
    val dateDateRange: State
)
