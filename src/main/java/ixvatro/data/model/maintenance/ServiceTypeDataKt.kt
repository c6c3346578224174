@file:JvmName("ServiceTypeDataKt")

package ixvatro.data.model.maintenance

import ixvatro.domain.model.maintenance.ServiceTypeDomain

/**
 * Copies both fields unchanged into the domain model, with no validation.
 */
fun ServiceTypeData.toDomain(): ServiceTypeDomain = ServiceTypeDomain(
    serviceTypeId = this.serviceTypeId,
    serviceName = this.serviceName
)
