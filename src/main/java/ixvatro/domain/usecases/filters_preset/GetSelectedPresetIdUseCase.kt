/*
 * Reads the selected filter preset id straight from the repository, synchronously and on the
 * caller's thread, with no dispatcher switch.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import ixvatro.domain.repositories.FiltersPresetRepository

class GetSelectedPresetIdUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {

    operator fun invoke(): Int {
        return filtersPresetRepository.getSelectedFilterPresetId()
    }
}
