/*
 * Maps stored date selections to and from the domain form.
 */
package ixvatro.data.model.date

import ixvatro.domain.model.date.DatePresetDomain

fun DatePresetData.toDomain() = DatePresetDomain(
    dateFilter = selectedDate.toDomain(),
    title = selectedDate.title,
    quickTitle = selectedDate.quickTitle,
    customStartDate = customStartDate,
    customEndDate = customEndDate
)

fun DatePresetDomain.toData() = DatePresetData(
    selectedDate = dateFilter.toData(),
    customStartDate = customStartDate,
    customEndDate = customEndDate
)
