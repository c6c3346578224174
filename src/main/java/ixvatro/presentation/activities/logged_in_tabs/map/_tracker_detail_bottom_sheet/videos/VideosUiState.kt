/*
 * Holds the filter chip titles and the preset they were derived from.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

import ixvatro.domain.model.filters_preset.FiltersPresetDomain

data class VideosUiState(
    val filtersState: FiltersState?,
    val filters: FiltersPresetDomain?
)
