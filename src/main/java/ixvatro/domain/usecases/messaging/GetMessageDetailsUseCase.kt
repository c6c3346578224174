/*
 * Fetches a thread's messages on the IO dispatcher and wraps each one as MyMessage or
 * OtherMessage. The choice depends on whether its creator is the logged-in person.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails
import ixvatro.util.dispatcher.DispatchersProvider

class GetMessageDetailsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository,
    private val userRepo: UserCredentialRepo,
) {
    internal suspend operator fun invoke(threadId: Long): Result<List<MessageDetails>> {
        return withContext(dispatcher.io) {
            // The person id is read once, before the fetch, so every message in this call is
            // compared with the same id.
            val loggedInPersonId = userRepo.personId
            messageRepository.getMessageDetails(threadId).map { messageDetails ->
                messageDetails.map { messageDetail ->
                    if (loggedInPersonId != null && loggedInPersonId == messageDetail.createPersonId) {
                        MessageDetails.MyMessage(messageDetail)
                    } else {
                        MessageDetails.OtherMessage(messageDetail)
                    }
                }
            }
        }
    }
}
