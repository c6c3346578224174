/*
 * Keeps the recipient lists in two state flows inside one injected singleton, so every consumer
 * sees the latest lists saved by any caller.
 */
package ixvatro.data.in_memory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.messaging.MessageRecipientsDomain

@Singleton
class RecipientsInMemoryImpl @Inject constructor() : RecipientsInMemory {
    private val _drivers = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())
    override val drivers: StateFlow<List<MessageRecipientsDomain>> = _drivers.asStateFlow()

    private val _groups = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())
    override val groups: StateFlow<List<MessageRecipientsDomain>> = _groups.asStateFlow()

    override fun saveRecipients(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>
    ) {
        // tryEmit on a state flow always succeeds; a list equal to the current one does not notify
        // collectors.
        _drivers.tryEmit(drivers)
        _groups.tryEmit(groups)
    }

    /**
     * Resets both flows to the empty lists they start with.
     */
    override fun clear() {
        _drivers.tryEmit(emptyList())
        _groups.tryEmit(emptyList())
    }
}
