/*
 * Display state of the driver screen's group filter, built from the selected preset.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management

data class FiltersState(
    val groupFilter: State
)
