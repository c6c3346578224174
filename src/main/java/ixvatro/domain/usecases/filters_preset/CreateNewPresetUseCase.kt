/*
 * Saves a copy of the currently selected filter preset under a new title and a random id, then
 * makes that copy the selected preset.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateNewPresetUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(name: String) {
        withContext(dispatcher.io) {
            // The id is drawn from 2 up to 99999998, because the upper bound of nextInt is
            // exclusive.
            val newPresetId = Random.nextInt(
                FROM, UNTIL
            )
            val newPreset = filtersPresetRepository.getSelectedFiltersPreset().copy(
                id = newPresetId,
                title = name
            )
            filtersPresetRepository.insertFiltersPreset(newPreset)
            // The selection switches only after the insert, so the selected id is set to the
            // preset just written.
            filtersPresetRepository.setSelectedFilterPresetId(newPresetId)
        }
    }

    private companion object {
        const val FROM = 2
        const val UNTIL = 99999999
    }
}
