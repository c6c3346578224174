/*
 * A tracker type option; copy(isSelected = true) gives a selected copy, since isSelected defaults
 * to false.
 */
package ixvatro.domain.model.tracker

data class TrackerTypeDomain (
    val id: Long,
    val type: String,
    val isSelected: Boolean = false
)
