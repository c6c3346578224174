package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedTrackersStatusUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(trackersStatus: List<TrackerStatusDomain>) = withContext(dispatcher.io) {
        // Ids of the selected statuses; e.g. 5 statuses with 5 selected match the full size and
        // save empty.
        val trackersStatusSelected = trackersStatus.filter { it.isSelected }.map { it.id }
        // Empty means no status filter, so both all and none selected collapse to an empty list;
        // an empty input does too.
        if (trackersStatus.size == trackersStatusSelected.size || trackersStatusSelected.isEmpty()) {
            // if user selects all trackers status or none trackers status we save an empty list
            // if user selects just some trackers status, we save the id from those selected!
            filtersPresetRepository.updateTrackersStatus(emptyList())
        } else {
            filtersPresetRepository.updateTrackersStatus(trackersStatusSelected)
        }
    }
}
