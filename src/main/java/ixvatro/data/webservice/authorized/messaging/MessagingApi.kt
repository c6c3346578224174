package ixvatro.data.webservice.authorized.messaging

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.messaging.body.CreateMessageBody
import ixvatro.data.webservice.authorized.messaging.body.MessageDetailsBody
import ixvatro.data.webservice.authorized.messaging.body.MessageReplyBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadAsReadBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadDeletedBody
import ixvatro.data.webservice.authorized.messaging.body.MessagingThreadsBody
import ixvatro.data.webservice.authorized.messaging.response.MessageDetailsResponse
import ixvatro.data.webservice.authorized.messaging.response.MessageRecipientsResponse
import ixvatro.data.webservice.authorized.messaging.response.MessagingThreadsResponse
import ixvatro.data.webservice.util.EmptyBody
import ixvatro.data.webservice.util.ResponseErrorMessage
import ixvatro.data.webservice.util.StatusCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Messaging endpoints. Every call returns a NetworkResponse, so failures arrive as
 * ResponseErrorMessage values rather than thrown HTTP errors.
 */
interface MessagingApi {

    /**
     * Retrieve all of the message recipients.
     */
    @POST("message/getMessageRecipients")
    suspend fun getMessageRecipients(
        @Body body: EmptyBody = EmptyBody.empty
    ): NetworkResponse<MessageRecipientsResponse, ResponseErrorMessage>

    /**
     * Retrieve all of the messaging threads. Each thread is paginated with the limit of 50 thread.
     */
    @POST("message/getMessages")
    suspend fun getMessagingThreads(
        @Body body: MessagingThreadsBody = MessagingThreadsBody()
    ): NetworkResponse<MessagingThreadsResponse, ResponseErrorMessage>

    /**
     * Retrieve message details related to a thread. Each message detail is paginated within the thread.
     */
    @POST("message/getMessageDetails")
    suspend fun getMessageDetails(
        @Body body: MessageDetailsBody
    ): NetworkResponse<MessageDetailsResponse, ResponseErrorMessage>

    /**
     * Marks a messaging thread as deleted.
     */
    @POST("message/markMessageThreadDeleted")
    suspend fun markMessageThreadDeleted(
        @Body body: MessageThreadDeletedBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    /**
     * Marks a messaging thread as read.
     */
    @PUT("v1/message/markThreadAsRead")
    suspend fun markThreadAsRead(
        @Body body: MessageThreadAsReadBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    /**
     * Create a new message thread
     */
    @POST("message/createMessage")
    suspend fun createMessageThread(
        @Body body: CreateMessageBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    /**
     * Posts a reply into an existing thread identified by threadId, unlike createMessageThread,
     * which starts a new thread. markThreadAsRead is the only call here using PUT and the v1 path
     * prefix; keep both when moving endpoints.
     */
    @POST("message/saveMessageReply")
    suspend fun sendMessage(
        @Body body: MessageReplyBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

}
