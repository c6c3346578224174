/*
 * Groups the trip report filters; the date range uses this package's State.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

data class FiltersState(
    val dateDateRange: State,
)
