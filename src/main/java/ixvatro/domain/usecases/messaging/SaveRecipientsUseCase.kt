/*
 * Hands the picked driver and group recipients to the repository together in one call.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.repositories.MessagingRepository

class SaveRecipientsUseCase @Inject constructor(
    private val messageRepository: MessagingRepository
) {
    /**
     * Not a suspend function and not moved to another dispatcher, so the save runs on the caller's
     * thread.
     */
    operator fun invoke(drivers: List<MessageRecipientsDomain>, groups: List<MessageRecipientsDomain>) {
        messageRepository.saveRecipients(drivers, groups)
    }
}
