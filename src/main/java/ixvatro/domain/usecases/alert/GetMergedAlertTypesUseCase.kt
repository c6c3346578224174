/*
 * Loads the alert types on the IO dispatcher and marks each one as selected or not, based on the
 * currently selected filters preset. If the load fails, that failure is returned as it is and the
 * preset is never read. If it succeeds, every alert type is copied with its selection flag set.
 */
package ixvatro.domain.usecases.alert

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.repositories.AlertRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.util.dispatcher.DispatchersProvider

internal class GetMergedAlertTypesUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(): Result<List<AlertTypeDomain>> =
        withContext(dispatcher.io) {
            val result = alertRepository.loadAlertTypes()
            if (result.isFailure) {
                return@withContext result
            }
            val alertTypes = result.getOrThrow()
            val filtersPreset = filtersPresetRepository.getSelectedFiltersPreset()
            Result.success(toAlertTypesList(filtersPreset, alertTypes))
        }

    private fun toAlertTypesList(
        filtersPreset: FiltersPresetDomain,
        alertTypeDomain: List<AlertTypeDomain>
    ): List<AlertTypeDomain> {
        val selectedAlertTypes = filtersPreset.selectedAlertTypes
        return alertTypeDomain.map {
            // An alert type counts as selected when its code is in the preset's selected alert
            // types, so an empty selection makes every flag false.
            it.copy(isSelected = selectedAlertTypes.contains(it.alertCode))
        }
    }
}
