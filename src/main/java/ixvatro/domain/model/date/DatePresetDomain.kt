package ixvatro.domain.model.date

/**
 * customStartDate and customEndDate are read only when dateFilter is CUSTOM.
 */
data class DatePresetDomain(
    val dateFilter: DateFilterDomain,
    val title: String,
    val quickTitle: String,
    val customStartDate: Long,
    val customEndDate: Long
) {
    /**
     * Start date time in milliseconds.
     *
     * <p>For CUSTOM this is the custom start date; for predefined filters
     * it is the filter's computed start date.
     */
    val startDateTime: Long
        get() = if (dateFilter == DateFilterDomain.CUSTOM) customStartDate else dateFilter.getStartDateMillis()

    /**
     * End date time in milliseconds.
     *
     * <p>For CUSTOM this is the custom end date; for predefined filters
     * it is the filter's computed end date.
     */
    val endDateTime: Long
        get() = if (dateFilter == DateFilterDomain.CUSTOM) customEndDate else dateFilter.getEndDateMillis()
}
