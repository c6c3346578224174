/*
 * Converts between the UI DatePreset and DatePresetDomain. Custom presets map field by field,
 * while Main presets take every field from their dateFilters. The reverse mapping builds a Custom
 * preset only for the CUSTOM filter and gives it a "start - end" subtitle formatted from epoch
 * milliseconds. The second toDatePreset replaces the range on an existing Custom preset and
 * rebuilds its subtitle.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.presentation.activities.global_filter.date_selection_fragment.model.DatePreset

class DatePresetMapper @Inject constructor() {

    /**
     * Formats as two-digit month, two-digit day and four-digit year, using the device's default
     * locale and time zone; all calls on this mapper share this one instance.
     */
    private val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    fun fromDatePreset(datePreset: DatePreset): DatePresetDomain {
        return when (datePreset) {
            is DatePreset.Custom -> {
                with(datePreset) {
                    DatePresetDomain(
                        dateFilter = selectedDate,
                        title = title,
                        quickTitle = quickTitle,
                        customStartDate = customStartDate,
                        customEndDate = customEndDate
                    )
                }
            }
            is DatePreset.Main -> {
                with(datePreset) {
                    DatePresetDomain(
                        dateFilter = dateFilters.dateFilter,
                        title = dateFilters.title,
                        quickTitle = dateFilters.quickTitle,
                        customStartDate = dateFilters.customStartDate,
                        customEndDate = dateFilters.customEndDate
                    )
                }
            }
        }
    }

    fun toDatePreset(datePresetDomain: DatePresetDomain): DatePreset {
        // Both dates are formatted for every preset, but the results are used only when a Custom
        // preset is built.
        val startDate = formatter.format(Date(datePresetDomain.customStartDate))
        val endDate = formatter.format(Date(datePresetDomain.customEndDate))

        // Only CUSTOM produces a Custom preset; any other filter wraps the whole domain object in
        // Main, which has no subtitle.
        return if (datePresetDomain.dateFilter == DateFilterDomain.CUSTOM) {
            DatePreset.Custom(
                selectedDate = datePresetDomain.dateFilter,
                title = datePresetDomain.title,
                quickTitle = datePresetDomain.quickTitle,
                customStartDate = datePresetDomain.customStartDate,
                customEndDate = datePresetDomain.customEndDate,
                subtitle = "$startDate - $endDate"
            )
        } else {
            DatePreset.Main(datePresetDomain)
        }
    }

    fun toDatePreset(
        selectedItem: DatePreset,
        startDate: Long,
        endDate: Long
    ): DatePreset {
        // The cast throws ClassCastException when selectedItem is a Main preset, so callers must
        // pass a Custom one. Its selectedDate, title and quickTitle are kept as they are.
        return (selectedItem as DatePreset.Custom).copy(
            customStartDate = startDate,
            customEndDate = endDate,
            subtitle = "${formatter.format(Date(startDate))} - ${formatter.format(Date(endDate))}"
        )
    }
}
