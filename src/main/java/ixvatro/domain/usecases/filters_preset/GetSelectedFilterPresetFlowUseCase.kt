/*
 * Streams the currently selected filter preset and passes on a new value only when it differs from
 * the previous one.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository

class GetSelectedFilterPresetFlowUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository
) {

    /**
     * Equality of FiltersPresetDomain decides what counts as a change.
     */
    operator fun invoke(): Flow<FiltersPresetDomain> = filtersPresetRepository.getSelectedFiltersPresetFlow().distinctUntilChanged()
}
