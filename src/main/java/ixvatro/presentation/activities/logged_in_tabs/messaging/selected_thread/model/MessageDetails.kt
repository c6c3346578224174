/*
 * Wraps a MessageDetailsDomain as either MyMessage or OtherMessage, so the adapter can choose a
 * layout by subtype. Both expose the wrapped messageId for list diffing.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model

import ixvatro.domain.model.messaging.MessageDetailsDomain

internal sealed class MessageDetails {
    abstract val messageId: Long

    data class MyMessage(
        val messageDetails: MessageDetailsDomain,
    ) : MessageDetails() {
        override val messageId: Long get() = messageDetails.messageId

    }

    data class OtherMessage(
        val messageDetails: MessageDetailsDomain,
    ) : MessageDetails() {
        override val messageId: Long get() = messageDetails.messageId
    }
}
