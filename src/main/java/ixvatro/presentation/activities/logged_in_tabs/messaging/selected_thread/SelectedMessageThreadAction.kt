/*
 * Navigation requests from the selected thread screen: plain back, or back carrying a success
 * flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

sealed class SelectedMessageThreadAction {

    object NavigateBack : SelectedMessageThreadAction()
    data class NavigateBackWithResult(val isSuccess: Boolean) : SelectedMessageThreadAction()
}
