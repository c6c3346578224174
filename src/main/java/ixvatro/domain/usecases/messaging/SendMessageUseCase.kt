/*
 * Sends a message body into an existing thread, with the repository call moved onto the IO
 * dispatcher.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SendMessageUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider, private val messageRepository: MessagingRepository
) {
    suspend operator fun invoke(threadId: Long, body: String): Result<String> =
        withContext(dispatcher.io){
            // The body is passed as given, with no check for empty text here, and the repository's
            // Result is returned unchanged.
            messageRepository.sendMessage(threadId, body)
        }
}
