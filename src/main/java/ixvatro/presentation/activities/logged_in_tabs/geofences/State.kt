/*
 * Holds a tab title and whether that tab is selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

data class State(val title: String, val isSelected: Boolean)
