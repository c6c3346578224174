package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Get all trackers for the fleet and merge them with the saved value
 */
class GetMergedTrackersFilterUseCase @Inject constructor(
    private val trackerRepository: TrackerRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Failure of the tracker fetch is passed through unchanged, and the preset is then never read.
     */
    suspend operator fun invoke(): Result<List<TrackerFilterDomain>> = withContext(dispatcher.io) {
        val trackersState = trackerRepository.getTrackersFilter()
        
        // The preset is read only on success, so a failed fetch costs one repository call.
        trackersState.fold(
            onSuccess = { trackers ->
                val selectedPreset = filtersPresetRepository.getSelectedFiltersPreset()
                
                // Apply values to the list
                Result.success(trackers.toTrackerFilterList(selectedPreset))
            },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Trackers are matched on driverId, not on their own id, against the preset's
     * selectedTrackers. Every tracker gets its flag overwritten: preset [7], trackers with
     * driverId 7 and 9 gives 7 true, 9 false. An empty preset leaves all unselected.
     */
    private fun List<TrackerFilterDomain>.toTrackerFilterList(filtersPreset: FiltersPresetDomain): List<TrackerFilterDomain> {
        // Get all selected tracker driver ids
        val selectedTrackers = filtersPreset.selectedTrackers

        // Check all tracker if the driverId is in the selected list and set value
        return this.map {
            it.copy(isSelected = selectedTrackers.contains(it.driverId))
        }
    }
}
