/*
 * Builds the request bodies for messaging calls: loading thread details, replying, deleting a
 * thread, marking it read and creating a new thread. Each function wraps its arguments unchanged,
 * so the mapper holds no state and its calls need no order.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject

import ixvatro.data.webservice.authorized.messaging.body.CreateMessageBody
import ixvatro.data.webservice.authorized.messaging.body.MessageDetailsBody
import ixvatro.data.webservice.authorized.messaging.body.MessageReplyBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadAsReadBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadDeletedBody
import ixvatro.domain.model.messaging.NewMessageThreadDomain

class MessagingBodyMapper @Inject constructor() {

    /**
     * The single thread id is passed into the field threadIds as is.
     */
    fun toMessageDetailsBody(threadId: Long): MessageDetailsBody {
        return MessageDetailsBody(
            threadIds = threadId
        )
    }

    fun toMessageReplyBody(
        threadId: Long,
        body: String
    ): MessageReplyBody {
        return MessageReplyBody(
            threadId = threadId,
            messageBody = body
        )
    }

    fun toMessageThreadDeletedBody(threadId: Long): MessageThreadDeletedBody {
        return MessageThreadDeletedBody(
            threadId = threadId
        )
    }

    fun toMessageThreadAsReadBody(threadId: Long): MessageThreadAsReadBody {
        return MessageThreadAsReadBody(
            threadId = threadId
        )
    }

    /**
     * Recipient selection passes through as given: sendToAll alongside the person and group id
     * lists, with no check that they agree.
     */
    fun toCreateMessageBody(newThread: NewMessageThreadDomain): CreateMessageBody {
        return CreateMessageBody(
            subject = newThread.subject,
            body = newThread.body,
            sendToAll = newThread.sendToAll,
            messagePersonIds = newThread.messagePersonIds,
            messageGroupIds = newThread.messageGroupIds
        )
    }

}
