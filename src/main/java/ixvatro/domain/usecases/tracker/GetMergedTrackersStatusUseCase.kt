package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Get all trackers status for the fleet and merge them with the saved value
 */
class GetMergedTrackersStatusUseCase @Inject constructor(
	private val trackerRepository: TrackerRepository,
	private val filtersPresetRepository: FiltersPresetRepository,
	private val dispatcher: DispatchersProvider
) {
	/**
	 * Unlike the tracker filter, this has no Result wrapper, so a failing repository call surfaces
	 * as a thrown error.
	 */
	suspend operator fun invoke(): List<TrackerStatusDomain> = withContext(dispatcher.io) {
		val selectedPreset = filtersPresetRepository.getSelectedFiltersPreset()
		
		// Apply values to the list
		trackerRepository.getTrackersStatus().toTrackerStatusDomain(selectedPreset)
	}
	
	/**
	 * Matching is by id; any status not in the preset ends up unselected. Example: preset ids [1,
	 * 3], statuses [1, 2, 3] gives true, false, true.
	 */
	private fun List<TrackerStatusDomain>.toTrackerStatusDomain(filtersPreset: FiltersPresetDomain): List<TrackerStatusDomain> {
		// Get all selected tracker status ids
		val selectedTrackerStatus = filtersPreset.selectedTrackerStatus.map { it.id }
		
		// Check all tracker statuses if the id is in the selected list and set value
		return this.map {
			it.copy(isSelected = selectedTrackerStatus.contains(it.id))
		}
	}
}
