/*
 * Contract for a shared in-memory holder of message recipients, split into drivers and groups and
 * exposed as observable state.
 */
package ixvatro.data.in_memory

import kotlinx.coroutines.flow.StateFlow

import ixvatro.domain.model.messaging.MessageRecipientsDomain

interface RecipientsInMemory {
    val drivers: StateFlow<List<MessageRecipientsDomain>>
    val groups: StateFlow<List<MessageRecipientsDomain>>

    fun saveRecipients(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>
    )

    fun clear()
}
