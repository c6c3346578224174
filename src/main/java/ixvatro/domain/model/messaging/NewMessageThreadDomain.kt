/*
 * Holds a new thread's subject, body and recipients: a send-to-all flag plus person and group id
 * lists.
 */
package ixvatro.domain.model.messaging

data class NewMessageThreadDomain(
    val subject: String,
    val body: String,
    val sendToAll: Boolean,
    val messagePersonIds: List<Long>,
    val messageGroupIds: List<Long>
)
