/*
 * Holds the preset list the selection screen renders, replaced whole on each update.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment

import ixvatro.domain.model.filters_preset.PresetItemDomain

data class PresetListUiState(
    val presets: List<PresetItemDomain>
)
