/*
 * Stored date selection: a preset filter plus custom start and end values.
 */
package ixvatro.data.model.date

data class DatePresetData(
    val selectedDate: DateFilterData,
    val customStartDate: Long,
    val customEndDate: Long
)
