/*
 * Loads groups from the user repository and marks each as selected when its ID appears in the
 * selected filters preset, all on the IO dispatcher. A failed group load is returned unchanged,
 * and the preset is then never read.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedGroupsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<List<GroupDomain>> =
        withContext(dispatcher.io) {
            val groups = userRepository.getGroups()
            if (groups.isSuccess) {
                val filtersPreset = filtersPresetRepository.getSelectedFiltersPreset()
                Result.success(toGroupsList(
                    filtersPreset = filtersPreset,
                    groupDomain = groups.getOrThrow()))
            } else {
                groups
            }
        }


    private fun toGroupsList(
        filtersPreset: FiltersPresetDomain,
        groupDomain: List<GroupDomain>,
    ): List<GroupDomain> {
        val selected = filtersPreset.selectedGroups
        return groupDomain.map {
            // Selection comes from the preset alone, so any isSelected already on a group is
            // overwritten; groups absent from the preset become false.
            it.copy(isSelected = selected.contains(it.groupId))
        }
    }
}
