/*
 * Immutable service type with a selection flag that defaults to unselected.
 */
package ixvatro.domain.model.maintenance

data class ServiceTypeDomain(
    val serviceTypeId: Long,
    val serviceName: String,
    val isSelected: Boolean = false,
)
