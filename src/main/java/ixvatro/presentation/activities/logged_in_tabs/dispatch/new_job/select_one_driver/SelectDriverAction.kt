/*
 * One-shot screen actions: show a snackbar message, go back, or go back with the chosen driver's
 * id and name.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

sealed class SelectDriverAction {
    data class ShowSnackBar(val message: String) : SelectDriverAction()
    object NavigateBack : SelectDriverAction()
    data class NavigateBackWithResult(
        val driverId: Long?,
        val driveName: String?
    ) : SelectDriverAction()
}
