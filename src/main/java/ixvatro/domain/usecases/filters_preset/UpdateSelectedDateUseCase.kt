/*
 * Persists the chosen date preset through the filters preset repository, running the write on the
 * IO dispatcher from DispatchersProvider.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedDateUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * Returns whatever updateDate returns, because withContext yields its block's last value.
     */
    suspend operator fun invoke(date: DatePresetDomain) = withContext(dispatcher.io) {
        filtersPresetRepository.updateDate(date)
    }
}
