package ixvatro.domain.model.date

import ixvatro.data.webservice._old_services.util.TimeUtil

/**
 * Predefined date filter enumeration for date selection.
 * 
 * <p>Each filter contains the logic to calculate start and end dates
 * relative to the current date.
 */
enum class DateFilterDomain {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    LAST_7_DAYS,
    LAST_WEEK,
    LAST_14_DAYS,
    THIS_MONTH,
    LAST_30_DAYS,
    LAST_60_DAYS,
    LAST_MONTH,
    CUSTOM;

    /**
     * Calculates the start date time in milliseconds for this filter.
     *
     * @return Start date time in milliseconds since epoch
     */
    fun getStartDateMillis(): Long {
        // The when is exhaustive with no else, so a new constant will not compile until it gets a
        // start date.
        return when (this) {
            TODAY -> TimeUtil.getTodayStartDate().time
            YESTERDAY -> TimeUtil.getYesterdayStartDate().time
            // Weeks here start on Sunday, matching the Saturday end used for LAST_WEEK.
            THIS_WEEK -> TimeUtil.getThisWeekSundayStartDateMillis()
            LAST_7_DAYS -> TimeUtil.getStartDate(7).time
            LAST_WEEK -> TimeUtil.getLastWeekSundayStartDateMillis()
            LAST_14_DAYS -> TimeUtil.getStartDate(14).time
            THIS_MONTH -> TimeUtil.getThisMonthStartDateMillis()
            LAST_60_DAYS -> TimeUtil.getStartDate(60).time
            LAST_MONTH -> TimeUtil.getLastMonthStartDateMillis()
            LAST_30_DAYS -> TimeUtil.getStartDate(30).time
            // CUSTOM falls back to the same 30-day start as LAST_30_DAYS; DatePresetDomain
            // replaces it with its own custom start.
            CUSTOM -> TimeUtil.getStartDate(30).time
        }
    }

    /**
     * Calculates the end date time in milliseconds for this filter.
     *
     * @return End date time in milliseconds since epoch
     */
    fun getEndDateMillis(): Long {
        // Only YESTERDAY, LAST_WEEK and LAST_MONTH end before today; every other filter, CUSTOM
        // included, ends at the end of today.
        return when (this) {
            YESTERDAY -> {
                val yesterdayEnd = TimeUtil.getYesterdayEndDate()
                yesterdayEnd.time
            }
            LAST_WEEK -> {
                val lastWeekSaturdayEnd = TimeUtil.getLastWeekSaturdayEndDateMillis()
                lastWeekSaturdayEnd
            }
            LAST_MONTH -> {
                val lastMonthEnd = TimeUtil.getLastMonthEndDateMillis()
                lastMonthEnd
            }
            else -> {
                val todayEnd = TimeUtil.getTodayEndDate()
                todayEnd.time
            }
        }
    }
}
