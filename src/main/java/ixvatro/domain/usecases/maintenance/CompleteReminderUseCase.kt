/*
 * Completes a maintenance reminder by calling the repository on the IO dispatcher and returning
 * its Result as is.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CompleteReminderUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val dispatcher: DispatchersProvider,
) {

    /**
     * The Result comes straight from the repository, and this method adds no error handling of its
     * own.
     */
    suspend operator fun invoke(reminder: CompleteReminderDomain): Result<String> {
        return withContext(dispatcher.io) {
            maintenanceRepository.completeReminder(reminder)
        }
    }
}
