/*
 * Hands back the repository's stream of preset list items unchanged, with no dispatcher switch and
 * no filtering or de-duplication.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.repositories.FiltersPresetRepository

class GetPresetsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {

    operator fun invoke(): Flow<List<PresetItemDomain>> {
        return filtersPresetRepository.getPresets()
    }
}
