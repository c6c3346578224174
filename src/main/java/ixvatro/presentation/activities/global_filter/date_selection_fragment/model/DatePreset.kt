/*
 * Represents a date choice as either a wrapped domain preset or a custom range, each exposing its
 * selected filter type.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.model

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain

sealed class DatePreset{
    /**
     * Shared by both subtypes, so callers need not check which one they hold.
     */
    abstract val selectedDateType: DateFilterDomain
    data class Main(val dateFilters: DatePresetDomain): DatePreset(){
        /**
         * Computed on each access from the wrapped preset.
         */
        override val selectedDateType: DateFilterDomain
            get() = dateFilters.dateFilter
    }
    data class Custom(
        val selectedDate: DateFilterDomain,
        val title: String,
        val quickTitle: String,
        val customStartDate: Long,
        val customEndDate: Long,
        val subtitle: String
    ): DatePreset(){
        override val selectedDateType: DateFilterDomain
            get() = selectedDate
    }
}
