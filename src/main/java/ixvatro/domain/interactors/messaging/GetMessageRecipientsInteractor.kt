package ixvatro.domain.interactors.messaging

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.RecipientsDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * An Interactor that provides the message recipients, split into drivers and groups.
 *
 * @property dispatcher Dispatchers for coroutines.
 * @property messageRepository Repository for messaging data.
 * @property getSelectedDriversUseCase Provides the currently selected drivers.
 * @property getSelectedGroupsUseCase Provides the currently selected groups.
 */
class GetMessageRecipientsInteractor @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository,
    private val getSelectedDriversUseCase: GetSelectedDriversUseCase,
    private val getSelectedGroupsUseCase: GetSelectedGroupsUseCase
) {

    /**
     * Retrieves the message recipients with the `invoke` operator function.
     * Executes the operation on the IO dispatcher using `withContext`.
     *
     * @return Result containing the recipients if the operation is successful,
     * or an error result if it fails.
     */
    suspend operator fun invoke(): Result<RecipientsDomain> {
        return withContext(dispatcher.io) {
            val result = messageRepository.getMessageRecipients()
            if (result.isSuccess) {
                // Recipients without a type are drivers, the rest are groups
                val filterData = result.getOrThrow().groupBy { it.type == null }
                Result.success(filterData.toListOfRecipients())
            } else {
                // The result has already failed here, so exceptionOrNull() is non-null; it is
                // rewrapped only to change the success type.
                Result.failure(result.exceptionOrNull()!!)
            }
        }
    }

    /**
     * If every recipient has a type, or none does, the missing key yields an empty list rather
     * than null.
     */
    private fun Map<Boolean, List<MessageRecipientsDomain>>.toListOfRecipients(): RecipientsDomain {
        // Selections are read once per call, so later selection changes need another invoke.
        val selectedDrivers = getSelectedDriversUseCase().value
        val selectedGroups = getSelectedGroupsUseCase().value
        // Selection is matched by id; a recipient absent from the selected list gets false, and
        // with duplicate ids the first match wins.
        return RecipientsDomain(
            drivers = (this[true] ?: emptyList()).map { driver ->
                driver.copy(isSelected = selectedDrivers.firstOrNull { it.id == driver.id }?.isSelected ?: false)
            },
            groups = (this[false] ?: emptyList()).map { group ->
                group.copy(isSelected = selectedGroups.firstOrNull { it.id == group.id }?.isSelected ?: false)
            }
        )
    }
}
