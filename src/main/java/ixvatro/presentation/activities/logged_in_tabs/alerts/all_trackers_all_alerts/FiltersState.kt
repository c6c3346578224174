/*
 * Bundles four filters, each a State, into one immutable value that is compared by its content.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

data class FiltersState(
    val groupFilter: State,
    val trackerFilter: State,
    val alertType: State,
    val dateDateRange: State
)
