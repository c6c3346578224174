/*
 * Pairs this package's filter state with a filters preset; either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class AssignMyTrackerUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
