/*
 * One-shot navigation events; the result variant carries the send-to-all flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

sealed class RecipientsAction {
    object NavigateBack : RecipientsAction()
    data class NavigateBackWithResult(val sendToAll: Boolean) : RecipientsAction()
}
