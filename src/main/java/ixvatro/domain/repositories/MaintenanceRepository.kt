package ixvatro.domain.repositories

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain

/**
 * Declares maintenance-reminder calls, each returning a Result. Active reminders are narrowed by
 * three id lists, for tracker groups, trackers and service types. The service types returned here
 * are the kind of id the third list takes.
 */
interface MaintenanceRepository {
    suspend fun getActiveReminders(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>,
    ): Result<List<ActiveReminderDomain>>

    suspend fun completeReminder(completeReminder: CompleteReminderDomain): Result<String>

    suspend fun getServiceTypes(): Result<List<ServiceTypeDomain>>
}
