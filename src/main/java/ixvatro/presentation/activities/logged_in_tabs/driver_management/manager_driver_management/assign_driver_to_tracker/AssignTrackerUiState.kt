/*
 * Pairs the filter selection with a filters preset; both are nullable, so readers must handle
 * either being absent.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class AssignTrackerUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
