/*
 * Resets stored filter presets to one default preset and marks it selected. deleteAndInsertPreset
 * gets a preset with every selection list empty and a last-30-days date filter, then the selected
 * id is set to that preset's id, both in order on the io dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateDefaultFiltersPresetUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {
        filtersPresetRepository.deleteAndInsertPreset(
            FiltersPresetDomain(
                id = DEFAULT_ID,
                title = DEFAULT_TITLE,
                selectedServiceTypes = emptyList(),
                selectedGroups = emptyList(),
                selectedTrackerStatus = emptyList(),
                selectedTrackerType = emptyList(),
                selectedAlertTypes = emptyList(),
                selectedTrackers = emptyList(),
                selectedDate = DatePresetDomain(
                    dateFilter = DateFilterDomain.LAST_30_DAYS,
                    title = "",
                    quickTitle = "",
                    customStartDate = 0,
                    customEndDate = 0,
                )
            )
        )
        // Runs after the insert, so the selected id points at the preset just written.
        filtersPresetRepository.setSelectedFilterPresetId(DEFAULT_ID)
    }

    companion object {
        /**
         * Used for both the inserted preset and the selected id, so changing it keeps them
         * matched.
         */
        private const val DEFAULT_ID = 1
        private const val DEFAULT_TITLE = "None"
    }
}
