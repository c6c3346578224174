/*
 * Filter button states plus the selected filter preset; either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class GeofenceTabUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?,
)
