/*
 * Pairs a filter button's label with whether that filter is selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management

data class State(val title: String, val isSelected: Boolean)
