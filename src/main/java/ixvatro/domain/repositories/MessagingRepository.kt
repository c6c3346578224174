package ixvatro.domain.repositories

import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.model.messaging.MessageDetailsDomain
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.model.messaging.NewMessageThreadDomain

/**
 * Declares messaging calls. Listing threads, creating them, marking them read or deleted, reading
 * details, sending and fetching recipients all return a Result. Chosen recipients are kept apart
 * from these calls: saveRecipients takes driver and group lists, groups and getDrivers expose
 * recipient lists as StateFlow, and clearRecipientsInMemory is the matching reset.
 */
interface MessagingRepository {
    suspend fun getMessagingThreads(): Result<List<MessagingThreadDomain>>

    suspend fun createMessageThread(newThread: NewMessageThreadDomain): Result<String>

    suspend fun markMessageThreadAsRead(threadId: Long): Result<String>

    suspend fun markMessageThreadDeleted(threadId: Long): Result<String>

    suspend fun getMessageDetails(threadId: Long): Result<List<MessageDetailsDomain>>

    suspend fun sendMessage(threadId: Long, body: String): Result<String>

    suspend fun getMessageRecipients(): Result<List<MessageRecipientsDomain>>

    fun saveRecipients(drivers: List<MessageRecipientsDomain>, groups: List<MessageRecipientsDomain>)

    /**
     * Groups come from a property and drivers from a method; both are StateFlow, so collectors
     * always see a current value.
     */
    val groups: StateFlow<List<MessageRecipientsDomain>>

    fun getDrivers(): StateFlow<List<MessageRecipientsDomain>>

    fun clearRecipientsInMemory()
}
