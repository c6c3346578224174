/*
 * Screen state for the customer tab. filtersState stays null until the first filter preset is
 * emitted.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

data class CustomerTabUiState(val filtersState: FiltersState?)
