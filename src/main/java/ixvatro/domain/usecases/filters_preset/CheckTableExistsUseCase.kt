/*
 * Asks the filters preset repository, on the io dispatcher, whether its storage exists.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CheckTableExistsUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(): Boolean = withContext(dispatcher.io) {
        // The repository's Boolean is returned unchanged to the suspended caller.
        filtersPresetRepository.isExists()
    }
}
