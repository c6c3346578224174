/*
 * Loads all service types and marks each one as selected or not, based on the currently selected
 * filters preset. The preset is read only after the service types load successfully. A failed
 * Result is returned untouched.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMergedServiceTypesUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke() = withContext(dispatcher.io) {

        val serviceTypesResult = maintenanceRepository.getServiceTypes()
        if (serviceTypesResult.isSuccess) {
            val serviceTypesList = serviceTypesResult.getOrThrow()
            val filtersPreset = filtersPresetRepository.getSelectedFiltersPreset()
            Result.success(filtersPreset.toServiceTypeList(serviceTypesList))
        } else {
            serviceTypesResult
        }

    }

    /**
     * Example: with selectedServiceTypes containing 2 and types with ids 1 and 2, the result has
     * isSelected false then true; any earlier isSelected value is overwritten and the order is
     * kept.
     */
    private fun FiltersPresetDomain.toServiceTypeList(serviceTypeDomain: List<ServiceTypeDomain>) =
        serviceTypeDomain.map { serviceType ->
            serviceType.copy(isSelected = this.selectedServiceTypes.contains(serviceType.serviceTypeId))
        }
}
