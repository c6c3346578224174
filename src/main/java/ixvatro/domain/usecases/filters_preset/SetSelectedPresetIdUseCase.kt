/*
 * Writes the given id as the selected filter preset id directly, on the caller's thread, without
 * switching dispatchers.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import ixvatro.domain.repositories.FiltersPresetRepository

class SetSelectedPresetIdUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {

    operator fun invoke(id: Int) {
        filtersPresetRepository.setSelectedFilterPresetId(id)
    }
}
