/*
 * Stores the driver ids of the selected trackers through the repository on the IO dispatcher, and
 * stores an empty list when none or all of them are selected.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(trackers: List<TrackerFilterDomain>) {
        withContext(dispatcher.io) {
            // Each selected tracker contributes its driverId to the stored list.
            val selectedTrackers = trackers.filter { it.isSelected }.map { it.driverId }

            when {
                // With 3 trackers and 1 selected, one driverId is stored; 3 of 3 gives equal sizes
                // and reaches the else branch.
                trackers.size != selectedTrackers.size && selectedTrackers.isNotEmpty() -> {
                    filtersPresetRepository.updateTrackers(selectedTrackers)
                }
                else -> {
                    filtersPresetRepository.updateTrackers(listOf())
                }
            }
        }
    }
}
