/*
 * Screen state for one thread: its messages in list order and a title, empty until set.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

internal data class SelectedMessageThreadUiState(
    val thread: List<MessageDetails>,
    val title: String = ""
)
