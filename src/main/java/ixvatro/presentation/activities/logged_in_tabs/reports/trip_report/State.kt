/*
 * Title with a selected flag, kept apart from the reports package's State.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report

data class State(val title: String, val isSelected: Boolean)
