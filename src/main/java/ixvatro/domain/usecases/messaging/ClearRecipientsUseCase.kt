/*
 * Empties the recipient list that the messaging repository holds in memory, with no dispatcher
 * switch and no result.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import ixvatro.domain.repositories.MessagingRepository

class ClearRecipientsUseCase @Inject constructor(
    private val messageRepository: MessagingRepository,
) {
    operator fun invoke() {
        messageRepository.clearRecipientsInMemory()
    }
}
