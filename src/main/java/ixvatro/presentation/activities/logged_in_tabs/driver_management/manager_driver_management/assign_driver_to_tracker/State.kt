/*
 * Holds a filter title and whether it is selected, compared by value.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker

data class State(
    val title: String,
    val isSelected: Boolean,
)
