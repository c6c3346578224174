/*
 * Immutable snapshot the screen renders: the service types plus whether all are selected.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter

import ixvatro.domain.model.maintenance.ServiceTypeDomain

data class ServiceTypeUiState(
    val serviceTypes: List<ServiceTypeDomain>,
    val allSelected: Boolean
)
