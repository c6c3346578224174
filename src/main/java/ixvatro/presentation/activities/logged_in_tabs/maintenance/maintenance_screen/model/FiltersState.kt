/*
 * Holds one title-and-selected State for each of three filters.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val serviceType: State
)
