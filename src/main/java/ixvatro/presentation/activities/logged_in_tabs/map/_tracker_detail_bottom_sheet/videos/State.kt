/*
 * Holds a title together with whether it is currently selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

data class State(val title: String, val isSelected: Boolean)
