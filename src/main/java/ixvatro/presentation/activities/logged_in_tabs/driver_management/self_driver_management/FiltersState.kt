/*
 * Holds the display state of the screen's group filter.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management

data class FiltersState(
    val groupFilter: State
)
