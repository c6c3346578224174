/*
 * Events the dispatch job list sends to its screen: open a chosen work order, or start a new
 * dispatch.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import ixvatro.domain.model.dispatch.WorkOrderDomain

sealed class DispatchAction {
    data class SelectDispatchJob(val item: WorkOrderDomain) : DispatchAction()
    data class NavigateToNewDispatch(val workOrderId: Long = -1L) : DispatchAction()
}
