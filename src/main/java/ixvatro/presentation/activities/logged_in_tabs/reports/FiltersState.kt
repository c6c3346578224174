/*
 * Groups three State values for the group, tracker and date-range filters.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val dateDateRange: State
)
