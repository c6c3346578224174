/*
 * Sealed set of screen actions: show a snackbar message, navigate back with or without a success
 * flag, or navigate to states or drivers.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

sealed class NewDispatchJobAction
{
    data class ShowSnackBar(val message: String) : NewDispatchJobAction()
    object NavigateBack : NewDispatchJobAction()
    data class NavigateBackWithResult(val isSuccess: Boolean) : NewDispatchJobAction()
    data class NavigateToStates(val state: String = "") : NewDispatchJobAction()
    data class NavigateToDrivers(val driverId: Long = -1L) : NewDispatchJobAction()
}
