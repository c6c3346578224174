/*
 * One message's details; id, creator id and uuid are required, other fields nullable.
 */
package ixvatro.domain.model.messaging

data class MessageDetailsDomain(
    val messageId: Long,
    val createPersonId: Long,
    val createPersonName: String?,
    val subject: String?,
    val body: String?,
    val status: String?,
    val date: Long?,
    val recipients: String?,
    val uuid: String,
)
