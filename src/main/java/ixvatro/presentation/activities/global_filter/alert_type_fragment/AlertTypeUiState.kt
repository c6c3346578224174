/*
 * Holds the alert type list with the flag for the All option.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment

import ixvatro.domain.model.alert.AlertTypeDomain

data class AlertTypeUiState(
    val alertTypes: List<AlertTypeDomain>,
    val allSelected: Boolean
)
