/*
 * Pairs a chosen preset with its index in the displayed list.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment.adapter

import ixvatro.domain.model.filters_preset.PresetItemDomain

data class SelectedItem(
    val item: PresetItemDomain,
    val position: Int
)
