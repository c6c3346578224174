package ixvatro.presentation.activities.logged_in_tabs.map

data class State (
    val title: String,
    val isSelected: Boolean
)
