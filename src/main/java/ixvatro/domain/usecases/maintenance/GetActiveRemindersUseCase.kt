/*
 * Fetches active maintenance reminders on the IO dispatcher after narrowing the tracker filters by
 * the logged-in user's role. Manager filters pass through unchanged, a Driver's tracker ids are
 * replaced by the vehicles assigned to them, and a Limited user's empty group filter is replaced
 * by their assigned groups. The service type filter is never changed, and the repository's result
 * is returned as it is.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.data.database.UserRole
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase
import ixvatro.util.dispatcher.DispatchersProvider

class GetActiveRemindersUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val dispatcher: DispatchersProvider,
    private val userCredentialRepo: UserCredentialRepo,
    private val getAssignedGroupsUseCase: GetAssignedGroupsUseCase,
    private val getAssignedVehiclesUseCase: GetAssignedVehiclesUseCase,
) {
    suspend operator fun invoke(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>,
    ) = withContext(dispatcher.io) {

        // Both vals are left unassigned here so that each when branch below sets them exactly
        // once; a role with no branch would leave them unassigned and the code would not compile.
        val roleSpecificTrackerIds: List<Long>
        val roleSpecificTrackerGroups: List<Long>

        // Drivers only see their assigned vehicles; limited users fall back to their assigned groups
        when (userCredentialRepo.loggedInUserRole) {
            UserRole.Manager -> {
                roleSpecificTrackerIds = trackerId
                roleSpecificTrackerGroups = trackerGroup
            }

            UserRole.Driver -> {
                // The caller's trackerId filter is discarded for drivers, so they never see
                // reminders for vehicles outside their assignment.
                roleSpecificTrackerIds = getAssignedVehiclesUseCase()
                roleSpecificTrackerGroups = trackerGroup
            }

            UserRole.Limited -> {
                roleSpecificTrackerIds = trackerId
                // Example: trackerGroup [] becomes the assigned groups, while trackerGroup [5]
                // stays [5] without any check against the assignment.
                roleSpecificTrackerGroups = trackerGroup.ifEmpty { getAssignedGroupsUseCase() }
            }
        }

        maintenanceRepository.getActiveReminders(
            trackerGroup = roleSpecificTrackerGroups,
            trackerId = roleSpecificTrackerIds,
            serviceType = serviceType
        )
    }

}
