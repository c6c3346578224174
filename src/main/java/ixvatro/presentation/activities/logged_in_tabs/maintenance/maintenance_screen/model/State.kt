/*
 * Title of one filter option plus whether it is selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

data class State(
    val title: String,
    val isSelected: Boolean
)
