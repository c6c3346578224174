/*
 * Exposes the repository's groups as a StateFlow, passed through without copying or filtering.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.repositories.MessagingRepository

class GetSelectedGroupsUseCase @Inject constructor(
    private val messagingRepository: MessagingRepository
) {
    /**
     * Collectors get the current list at once and then each later update, since a StateFlow always
     * holds a value.
     */
    operator fun invoke(): StateFlow<List<MessageRecipientsDomain>> = messagingRepository.groups
}
