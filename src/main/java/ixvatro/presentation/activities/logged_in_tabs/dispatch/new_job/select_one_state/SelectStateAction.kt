/*
 * Events for the state picker screen: a snackbar, going back, or going back with the chosen state.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

sealed class SelectStateAction {
    data class ShowSnackBar(val message: String): SelectStateAction()
    object NavigateBack : SelectStateAction()
    data class NavigateBackWithResult(val state: String) : SelectStateAction()
}
