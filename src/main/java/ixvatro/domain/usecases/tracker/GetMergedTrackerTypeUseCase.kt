package ixvatro.domain.usecases.tracker

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Get all tracker types for the fleet and merge them with the saved value
 */
class GetMergedTrackerTypeUseCase @Inject constructor(
	private val trackerRepository: TrackerRepository,
	private val filtersPresetRepository: FiltersPresetRepository,
	private val dispatcher: DispatchersProvider
) {
	/**
	 * Runs on the io dispatcher, so callers on the main thread can suspend here without blocking
	 * it; the whole list comes back with a fresh selected flag.
	 */
	suspend operator fun invoke(): List<TrackerTypeDomain> = withContext(dispatcher.io) {
		val selectedPreset = filtersPresetRepository.getSelectedFiltersPreset()
		
		// Apply values to the list
		trackerRepository.getTrackersType().toTrackerTypeDomain(selectedPreset)
	}
	
	/**
	 * Selection is set only by id: a type whose id is absent from the preset becomes unselected,
	 * even if it came back selected. Example: preset ids [2], types [1, 2] gives 1 false, 2 true.
	 */
	private fun List<TrackerTypeDomain>.toTrackerTypeDomain(filtersPreset: FiltersPresetDomain): List<TrackerTypeDomain> {
		// Get all selected tracker types ids
		val selectedTrackerTypes = filtersPreset.selectedTrackerType.map { it.id }
		
		// Check all tracker types if the id is in the selected list and set value
		return this.map {
			it.copy(isSelected = selectedTrackerTypes.contains(it.id))
		}
	}
}
