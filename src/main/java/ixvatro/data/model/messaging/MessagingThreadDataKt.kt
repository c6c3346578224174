/*
 * Converts a thread message from its Gson model to MessagingThreadDomain, copying every field,
 * nulls included, with no defaults or checks.
 */
@file:JvmName("MessagingThreadDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessagingThreadDomain

/**
 * Named arguments bind each value to its domain parameter by name rather than by position.
 */
fun MessagingThreadData.toDomain(): MessagingThreadDomain =
    MessagingThreadDomain(
        messageId = messageId,
        createPersonId = createPersonId,
        createPersonName = createPersonName,
        subject = subject,
        body = body,
        status = status,
        threadId = threadId,
        date = date,
        recipients = recipients,
        uuid = uuid
    )
