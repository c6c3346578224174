/*
 * Holds the label and selection state for the group, tracker and date filter buttons.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val dateDateRange: State,
)
