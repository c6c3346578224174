/*
 * Holds the date presets that the date selection list shows.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment

import ixvatro.presentation.activities.global_filter.date_selection_fragment.model.DatePreset

data class DateListUiState(val dateFilters: List<DatePreset>)
