package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import ixvatro.domain.model.dispatch.WorkOrderDomain

/**
 * One screen snapshot: chosen tab, refresh indicator flag and orders already filtered by tab.
 */
data class DispatchUiState(
    val selectedTab: Int,
    val isRefreshing: Boolean,
    val workOrders: List<WorkOrderDomain>
)
