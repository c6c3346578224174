/*
 * Stores the selected tracker-type ids through the repository on the IO dispatcher; a selection of
 * none or of every type is stored as an empty list instead.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersTypeUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(trackersType: List<TrackerTypeDomain>) {
        withContext(dispatcher.io) {
            val selectedTrackers = trackersType.filter { it.isSelected }.map { it.id }

            when {
                // The counts decide the branch: 5 types with 2 selected stores those 2 ids, while
                // 5 of 5 or 0 of 5 falls to the empty-list branch.
                trackersType.size != selectedTrackers.size && selectedTrackers.isNotEmpty() -> {
                    filtersPresetRepository.updateTrackersType(selectedTrackers)
                }
                else -> {
                    filtersPresetRepository.updateTrackersType(listOf())
                }
            }
        }
    }
}
