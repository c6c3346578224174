@file:JvmName("MessageDetailsDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessageDetailsDomain

/**
 * Conversor por extensão do "Data" para "Domain".
 */
fun MessageDetailsData.toDomain() = MessageDetailsDomain(
    messageId = messageId,
    createPersonId = createPersonId,
    createPersonName = createPersonName,
    subject = subject,
    body = body,
    status = status,
    date = date,
    recipients = recipients,
    uuid = uuid
)
