package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.MessagingBodyMapper
import ixvatro.data.model.messaging.toDomain
import ixvatro.data.webservice.authorized.messaging.MessagingApi
import ixvatro.domain.model.messaging.MessageDetailsDomain
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.repositories.MessagingRepository

/**
 * Holds no state of its own; every result comes either from one API call or from the injected
 * RecipientsInMemory instance.
 */
class MessagingRepositoryImpl @Inject constructor(
    private val messagingApi: MessagingApi,
    private val recipientsInMemory: RecipientsInMemory,
    private val responseMapper: NetworkResponseMapper,
    private val bodyMapper: MessagingBodyMapper
) : MessagingRepository {

    /**
     * Being a function, this reads recipientsInMemory.drivers anew on every call and returns
     * whatever StateFlow the holder exposes at that moment.
     */
    override fun getDrivers(): StateFlow<List<MessageRecipientsDomain>> = recipientsInMemory.drivers
    /**
     * Unlike getDrivers, this val is read from the holder once, at construction, and keeps that
     * StateFlow reference afterwards.
     */
    override val groups: StateFlow<List<MessageRecipientsDomain>> = recipientsInMemory.groups

    /**
     * The when covers all four NetworkResponse subtypes, so it needs no else branch; every method
     * below repeats this same four-way mapping.
     */
    override suspend fun getMessagingThreads(): Result<List<MessagingThreadDomain>> =
        when (val response = messagingApi.getMessagingThreads()) {
            is NetworkResponse.Success -> {
                // An empty data list yields a success holding an empty list, not a failure.
                Result.success(response.body.data.map { it.toDomain() })
            }
            is NetworkResponse.ServerError -> {
                // The whole ServerError response is handed over, so the mapper has both the error
                // body and the status code to build its exception from.
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                // Only the wrapped error is passed here, because a NetworkError carries no server
                // response.
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                // The unknown error's throwable is returned unchanged, without going through the
                // mapper.
                Result.failure(response.error)
            }
        }

    override suspend fun getMessageDetails(threadId: Long): Result<List<MessageDetailsDomain>> {
        // The thread id is wrapped in a request body because the API call takes a body object
        // rather than a bare id.
        val body = bodyMapper.toMessageDetailsBody(threadId)
        return when (val response = messagingApi.getMessageDetails(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.data.map { it.toDomain() })
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    /**
     * The body parameter is the message text; replyBody is the request payload built from it
     * together with the thread id.
     */
    override suspend fun sendMessage(threadId: Long, body: String): Result<String> {
        val replyBody = bodyMapper.toMessageReplyBody(threadId, body)
        return when (val response = messagingApi.sendMessage(replyBody)) {
            is NetworkResponse.Success -> {
                // The success value is the statusCode string from the response body, not any
                // domain model.
                Result.success(response.body.statusCode)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun markMessageThreadDeleted(threadId: Long): Result<String> {
        val body = bodyMapper.toMessageThreadDeletedBody(threadId)
        return when (val response = messagingApi.markMessageThreadDeleted(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.statusCode)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    /**
     * The fetched recipients are not stored here; a caller must pass them to saveRecipients before
     * getDrivers and groups can expose them.
     */
    override suspend fun getMessageRecipients(): Result<List<MessageRecipientsDomain>> {
        return when (val response = messagingApi.getMessageRecipients()) {
            is NetworkResponse.Success -> {
                Result.success(response.body.data.map { it.toDomain() })
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun createMessageThread(newThread: NewMessageThreadDomain): Result<String> {
        val body = bodyMapper.toCreateMessageBody(newThread)
        return when (val response = messagingApi.createMessageThread(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.statusCode)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun markMessageThreadAsRead(threadId: Long): Result<String> {
        val body = bodyMapper.toMessageThreadAsReadBody(threadId)
        return when (val response = messagingApi.markThreadAsRead(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.statusCode)
            }
            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }
            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override fun saveRecipients(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>
    ) {
        // Both lists are handed to the holder in a single call.
        recipientsInMemory.saveRecipients(drivers, groups)
    }

    override fun clearRecipientsInMemory() {
        // Delegates the reset to the holder; what the recipient flows emit afterwards depends on
        // RecipientsInMemory.clear.
        recipientsInMemory.clear()
    }
}
