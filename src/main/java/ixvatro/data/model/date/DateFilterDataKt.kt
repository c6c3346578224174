/*
 * Converts date filters between layers by constant name.
 */
package ixvatro.data.model.date

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain

/**
 * valueOf throws IllegalArgumentException if the other enum lacks that name.
 */
fun DateFilterData.toDomain() = DateFilterDomain.valueOf(name)

fun DateFilterDomain.toData() = DateFilterData.valueOf(name)

/**
 * Custom bounds are fixed at 0L.
 */
fun DateFilterData.toDatePresetDomain() = DatePresetDomain(
    dateFilter = toDomain(),
    title = title,
    quickTitle = quickTitle,
    customStartDate = 0L,
    customEndDate = 0L
)
