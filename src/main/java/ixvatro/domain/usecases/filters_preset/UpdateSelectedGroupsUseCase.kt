package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedGroupsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(groups: List<GroupDomain>) = withContext(dispatcher.io) {
        // Keeps only the ids of selected groups, in list order, e.g. 3 groups with 2 selected give
        // 2 ids.
        val groupsSelectedId = groups.filter { it.isSelected }.map { it.groupId }
        // All selected and none selected both save an empty list, so an empty list means no group
        // filter; an empty input list also lands here.
        if (groups.size == groupsSelectedId.size || groupsSelectedId.isEmpty()) {
            // if user selects all groups or none groups we save an empty list
            // if user selects just some groups, we save the id from those selected!
            filtersPresetRepository.updateGroups(emptyList())
        } else {
            filtersPresetRepository.updateGroups(groupsSelectedId)
        }
    }
}
