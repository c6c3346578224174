/*
 * Lists the eleven date-range presets, each with a long title and a short quickTitle for compact
 * display.
 */
package ixvatro.data.model.date

enum class DateFilterData(val title: String, val quickTitle: String) {
    TODAY("Today", "Today"),
    YESTERDAY("Yesterday", "Yesterday"),
    THIS_WEEK("This week (Sun - Today)", "This week"),
    LAST_7_DAYS("Last 7 days", "7 days"),
    LAST_WEEK("Last week (Sun - Sat)", "Last week"),
    LAST_14_DAYS("Last 14 days", "14 days"),
    THIS_MONTH("This month", "This month"),
    LAST_30_DAYS("Last 30 days", "30 days"),
    LAST_60_DAYS("Last 60 days", "60 days"),
    LAST_MONTH("Last month", "Last month"),
    /**
     * Constant names must match DateFilterDomain, since conversions between the two use
     * valueOf(name).
     */
    CUSTOM("Custom", "Custom")
}
