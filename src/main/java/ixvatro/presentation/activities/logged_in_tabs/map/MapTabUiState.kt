/*
 * Holds the map tab's filters state, which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

data class MapTabUiState(
    val filtersState: FiltersState?
)
