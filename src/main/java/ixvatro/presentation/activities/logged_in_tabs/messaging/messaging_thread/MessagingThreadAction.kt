/*
 * One-shot actions from the view model, where SelectThread wraps the Long given to
 * selectMessagingThread.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

sealed class MessagingThreadAction {
    data class SelectThread(val threadIds: Long): MessagingThreadAction()
}
