/*
 * Clears all filters through the filters preset repository, with the call moved to the io
 * dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ClearAllFiltersUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The return type is inferred from clearAllFilters, so its result reaches the caller.
     */
    suspend operator fun invoke() = withContext(dispatcher.io) {
        filtersPresetRepository.clearAllFilters()
    }
}
