/*
 * Holds the full list of headers and filter rows the screen shows.
 */
package ixvatro.presentation.activities.global_filter

import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

data class GlobalFilterUiState(
    val filters: List<GlobalFilterPresetDomain>
)
