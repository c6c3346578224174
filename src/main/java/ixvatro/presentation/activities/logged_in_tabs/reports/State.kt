/*
 * Pairs a title with a selected flag; data class equality compares both.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

data class State(val title: String, val isSelected: Boolean)
