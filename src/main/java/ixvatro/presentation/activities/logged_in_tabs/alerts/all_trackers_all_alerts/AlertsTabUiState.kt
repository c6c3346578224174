package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

/**
 * Encapsulate the ui models needed to display the view on screen.
 */
data class AlertsTabUiState(
  val filtersState: FiltersState?,
  val filters: FiltersPresetDomain?
)
