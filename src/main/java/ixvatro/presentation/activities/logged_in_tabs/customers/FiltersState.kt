package ixvatro.presentation.activities.logged_in_tabs.customers

/**
 * Pairs the tracker summary with the date range summary for display.
 */
data class FiltersState(
    val trackerFilter: State,
    val dateDateRange: State,
)
