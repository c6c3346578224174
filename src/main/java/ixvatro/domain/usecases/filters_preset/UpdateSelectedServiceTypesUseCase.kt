package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateSelectedServiceTypesUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(serviceTypes: List<ServiceTypeDomain>) =
        withContext(dispatcher.io) {
            // Collects ids of selected service types; 4 types with 1 selected gives one id, which
            // is saved as is.
            val serviceTypesSelectedId = serviceTypes.filter {
                it.isSelected
            }.map { it.serviceTypeId }
            // An empty saved list stands for every service type, so selecting all or none stores
            // the same thing; partial selection stores only the chosen ids.
            if (serviceTypes.size == serviceTypesSelectedId.size || serviceTypesSelectedId.isEmpty()) {
                // if user selects all itens or none itens we save an empty list
                // if user selects just some itens, we save the id from those selected!
                filtersPresetRepository.updateServiceTypes(emptyList())
            } else {
                filtersPresetRepository.updateServiceTypes(serviceTypesSelectedId)
            }
        }
}
