/*
 * Driver management screen state: the group filter summary and the preset it came from, both null
 * until a preset is set.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class DriverManagementUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
