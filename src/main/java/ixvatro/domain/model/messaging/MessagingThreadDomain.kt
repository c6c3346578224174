package ixvatro.domain.model.messaging

/**
 * Domain model for message threads.
 */
data class MessagingThreadDomain(
    val messageId: Long,
    val createPersonId: Long?,
    val createPersonName: String?,
    val subject: String?,
    val body: String?,
    val status: String?,
    val threadId: Long,
    val date: Long?,
    val recipients: String?,
    val uuid: String?,
)
