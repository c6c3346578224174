package ixvatro.presentation.activities.logged_in_tabs.map

/**
 * Titles and highlight flags of the map tab's group, status and type filter buttons, derived from
 * the filter preset.
 */
data class FiltersState(
    val groupFilter: State,
    val statusFilter: State,
    val typeFilter: State
)
