/*
 * Pairs a selected list with whether it holds customers or groups.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

data class SelectedCustomersOrGroups(val filterType: FilterType, val list: List<Any>)
