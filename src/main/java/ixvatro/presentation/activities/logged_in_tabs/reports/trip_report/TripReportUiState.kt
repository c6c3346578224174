/*
 * Holds the trip report's filter state beside a filters preset; either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class TripReportUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
