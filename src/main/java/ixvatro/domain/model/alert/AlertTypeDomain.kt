/*
 * Holds one alert type, keyed by a non-null code and unselected by default.
 */
package ixvatro.domain.model.alert

data class AlertTypeDomain(
    val alertCode: String,
    val codeType: String?,
    val alertName: String?,
    val isSelected: Boolean = false
)
