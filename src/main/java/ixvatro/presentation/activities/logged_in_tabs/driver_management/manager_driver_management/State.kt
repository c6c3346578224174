/*
 * Holds a title and whether it is selected, compared by value.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management

data class State(
    val title: String,
    val isSelected: Boolean,
)
