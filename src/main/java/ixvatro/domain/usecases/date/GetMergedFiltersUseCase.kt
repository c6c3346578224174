/*
 * Reads the date presets and the selected date filter from the date repository on the IO
 * dispatcher. It returns the presets together with the position of the selected filter in that
 * list. When the selected filter is CUSTOM, the preset at that position is replaced by the stored
 * selected filter, so the list carries its values.
 */
package ixvatro.domain.usecases.date

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.DateRepository
import ixvatro.util.dispatcher.DispatchersProvider

public class GetMergedFiltersUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val dateRepository: DateRepository,
) {

    public suspend operator fun invoke(): Pair<List<DatePresetDomain>, Int> =
        withContext(dispatcher.io) {
            toPair()
        }

    private suspend fun toPair(): Pair<List<DatePresetDomain>, Int> {
        val datePresets = dateRepository.getDateFilters()
        val selectedDateFilter = dateRepository.getSelectedDateFilter()
        // The match compares only the filter kind, so the first preset of the same kind wins, and
        // a result of -1 means no preset matched.
        var selectedDateFilterIndex = datePresets.indexOfFirst {
            it.dateFilter == selectedDateFilter.dateFilter
        }
        // Falls back to the last-30-days position when the selected filter is not in the list
        if (selectedDateFilterIndex == -1) {
            selectedDateFilterIndex = DateFilterDomain.LAST_30_DAYS.ordinal
        }
        return if (selectedDateFilter.dateFilter == DateFilterDomain.CUSTOM) {
            val updatedFilters = datePresets.toMutableList()
            // This replaces the entry at the found or fallback index on a new mutable copy, so the
            // list returned by the repository is left unchanged.
            updatedFilters[selectedDateFilterIndex] = selectedDateFilter
            updatedFilters.toList() to selectedDateFilterIndex
        } else {
            datePresets to selectedDateFilterIndex
        }
    }
}
