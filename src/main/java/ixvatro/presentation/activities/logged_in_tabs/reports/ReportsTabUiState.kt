/*
 * Holds the reports tab's filter state and filter preset, either of which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class ReportsTabUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
