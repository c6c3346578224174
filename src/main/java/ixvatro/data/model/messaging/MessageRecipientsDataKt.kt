/*
 * Copies each of the four recipient fields unchanged into MessageRecipientsDomain.
 */
@file:JvmName("MessageRecipientsDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessageRecipientsDomain

fun MessageRecipientsData.toDomain() = MessageRecipientsDomain(
    id = id,
    name = name,
    type = type,
    fleetId = fleetId
)
