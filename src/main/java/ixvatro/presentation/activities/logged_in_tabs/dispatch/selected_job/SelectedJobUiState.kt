/*
 * Screen state for the selected job, holding the work order shown, which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

import ixvatro.domain.model.dispatch.WorkOrderDomain

data class SelectedJobUiState(
    val workOrder: WorkOrderDomain?
)
