/*
 * Events the selected job screen can emit: show a message, go back, reassign a work order by id,
 * or share an address.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

sealed class SelectedJobAction {
    data class ShowSnackBar(val message: String) : SelectedJobAction()
    object NavigateBack : SelectedJobAction()
    data class NavigateToReassignJob(val workOrderId: Long): SelectedJobAction()
    data class ShareAddress(val uri: String): SelectedJobAction()
}
