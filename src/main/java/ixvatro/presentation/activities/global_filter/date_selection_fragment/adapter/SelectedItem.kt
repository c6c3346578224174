/*
 * Pairs a clicked DatePreset with its adapter position at the moment of the click.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter

import ixvatro.presentation.activities.global_filter.date_selection_fragment.model.DatePreset

data class SelectedItem(
    val item: DatePreset,
    val position: Int
)
