/*
 * Sealed set of actions: show a snack-bar message, navigate back, or open recipients with a
 * sendToAll flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

sealed class NewThreadAction {
    data class ShowSnackBar(val message: String) : NewThreadAction()
    object NavigateBack : NewThreadAction()
    data class NavigateToRecipients(val sendToAll: Boolean) : NewThreadAction()
}
