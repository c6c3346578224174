/*
 * A tracker status option; data-class equality includes isSelected, which defaults to false.
 */
package ixvatro.domain.model.tracker

data class TrackerStatusDomain (
    val id: Long,
    val status: String,
    val isSelected: Boolean = false
)
