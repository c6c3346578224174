/*
 * A tracker filter entry keyed by driverId, with nullable names; isSelected defaults to false.
 */
package ixvatro.domain.model.tracker

data class TrackerFilterDomain (
    val firstName: String?,
    val lastName: String?,
    val driverId: Long,
    val isSelected: Boolean = false
)
