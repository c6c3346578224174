/*
 * Hands out the repository's recipient StateFlow without suspending, so collectors see the current
 * list at once and every later change.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.repositories.MessagingRepository

class GetSelectedDriversUseCase @Inject constructor(
    private val messagingRepository: MessagingRepository,
) {
    operator fun invoke(): StateFlow<List<MessageRecipientsDomain>> {
        return messagingRepository.getDrivers()
    }
}
