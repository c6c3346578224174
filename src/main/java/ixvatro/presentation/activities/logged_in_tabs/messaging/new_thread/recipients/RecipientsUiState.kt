/*
 * Immutable snapshot the recipients screen renders: driver and group lists plus the send-to-all
 * flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

import ixvatro.domain.model.messaging.MessageRecipientsDomain

data class RecipientsUiState(
    val drivers: List<MessageRecipientsDomain>,
    val groups: List<MessageRecipientsDomain>,
    val allSelected: Boolean,
)
