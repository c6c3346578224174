/*
 * Wraps the group filter as one titled State that can be selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker

data class FiltersState(
    val groupFilter: State
)
