/*
 * Immutable form state for a new message thread, replaced via copy on each change.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

data class NewThreadUiState(
    val sendToAll: Boolean = false,
    val selectedRecipients: String = "",
    val subject: String = "",
    val message: String = "",
)
