package ixvatro.presentation.activities.logged_in_tabs.customers

/**
 * A filter chip's label and whether it shows as active.
 */
data class State(
    val title: String,
    val isSelected: Boolean,
)
