/*
 * Lists the preset date ranges and turns each into start and end times in milliseconds through the
 * time helpers. Each constant carries a long menu label and a short quick-filter label. Start and
 * end are computed on every call, not stored.
 */
package ixvatro.data.database.entities.global_filter_preset.fields.date_filter;

import ixvatro.data.webservice._old_services.util.TimeUtil;

public class DateFilterOptions {

    public enum DATE_RANGE_OPTION {
        Today("Today", "Today"),
        Yesterday("Yesterday", "Yesterday"),
        /**
         * The first label spells out the span for the menu; the second, shorter one is used for
         * the quick filter.
         */
        This_Week("This week (Sun - Today)", "This week"),
        Last_7_Days("Last 7 days", "7 days"),
        Last_Week("Last week (Sun - Sat)", "Last week"),
        Last_14_Days("Last 14 days", "14 days"),
        This_Month("This month", "This month"),
        Last_30_Days("Last 30 days", "30 days"),
        Last_60_Days("Last 60 days", "60 days"),
        Last_Month("Last month", "Last month"),
        Custom("Custom", "Custom");

        public final String menuTitle;
        public final String quickFilterTitle;

        DATE_RANGE_OPTION(String menuTitle, String quickFilterTitle) {
            this.menuTitle = menuTitle;
            this.quickFilterTitle = quickFilterTitle;
        }

        /**
         * Custom has no case here and falls to the default, which gives the same start as
         * Last_30_Days. The Custom path in the date filter reads its own stored values instead of
         * calling this.
         */
        public Long getStartDateMillis() {
            switch (this) {
                case Today:
                    return TimeUtil.getTodayStartDate().getTime();
                case Yesterday:
                    return TimeUtil.getYesterdayStartDate().getTime();
                case This_Week:
                    return TimeUtil.getThisWeekSundayStartDateMillis();
                case Last_7_Days:
                    return TimeUtil.getStartDate(7).getTime();
                case Last_Week:
                    return TimeUtil.getLastWeekSundayStartDateMillis();
                case Last_14_Days:
                    return TimeUtil.getStartDate(14).getTime();
                case This_Month:
                    return TimeUtil.getThisMonthStartDateMillis();
                case Last_60_Days:
                    return TimeUtil.getStartDate(60).getTime();
                case Last_Month:
                    return TimeUtil.getLastMonthStartDateMillis();
                case Last_30_Days:
                // Last_30_Days shares the default branch, so any constant without its own case
                // gets the start that getStartDate(30) returns.
                default:
                    return TimeUtil.getStartDate(30).getTime();
            }
        }

        /**
         * Only Yesterday, Last_Week and Last_Month have their own end. Every other range, Custom
         * included, ends at the end of today.
         */
        public Long getEndDateMillis() {
            switch (this) {
                case Yesterday:
                    return TimeUtil.getYesterdayEndDate().getTime();
                case Last_Week:
                    return TimeUtil.getLastWeekSaturdayEndDateMillis();
                case Last_Month:
                    return TimeUtil.getLastMonthEndDateMillis();
                case Today:
                case This_Week:
                case Last_7_Days:
                case Last_14_Days:
                case This_Month:
                case Last_30_Days:
                case Last_60_Days:
                default:
                    return TimeUtil.getTodayEndDate().getTime();
            }
        }
    }
}
