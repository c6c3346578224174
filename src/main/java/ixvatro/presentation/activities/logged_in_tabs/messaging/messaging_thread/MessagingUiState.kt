/*
 * State the thread list renders: whether a refresh is running and which threads to show.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import ixvatro.domain.model.messaging.MessagingThreadDomain

data class MessagingUiState(
    val isRefreshing: Boolean,
    val messagingThreads: List<MessagingThreadDomain>
)
