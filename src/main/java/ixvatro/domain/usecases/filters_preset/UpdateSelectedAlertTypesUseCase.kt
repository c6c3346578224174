/*
 * Takes the alert types marked as selected and passes only their alert codes to the repository's
 * alert-type update, running on the io dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedAlertTypesUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {

    suspend operator fun invoke(alertTypes: List<AlertTypeDomain>) = withContext(dispatcher.io) {
        val selectedAlertTypes = alertTypes.filter { it.isSelected }.map { it.alertCode }
        when {
            // Both the all-selected and the none-selected case store an empty list, which
            // GetSelectedGlobalFilterPresetUseCase shows as "All"; for example, 2 of 5 selected
            // stores those two codes.
            alertTypes.size == selectedAlertTypes.size || selectedAlertTypes.isEmpty() -> {
                filtersPresetRepository.updateAlertTypes(emptyList())
            }
            else -> {
                filtersPresetRepository.updateAlertTypes(selectedAlertTypes)
            }
        }
    }

}
