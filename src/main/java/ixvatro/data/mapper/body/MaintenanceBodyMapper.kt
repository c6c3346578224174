/*
 * Converts a domain record of a completed maintenance reminder into the request body sent to the
 * web service.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject

import ixvatro.data.webservice.authorized.maintenance.body.CompleteReminderBody
import ixvatro.domain.model.maintenance.CompleteReminderDomain

class MaintenanceBodyMapper @Inject constructor() {
    fun toCompleteReminderBody(
        reminder: CompleteReminderDomain
    ): CompleteReminderBody {
        // Field-for-field copy with no conversion: readings, cost, next-service targets,
        // completion date and notes pass through unchanged, so units and formats are whatever the
        // domain object carries.
        return CompleteReminderBody(
            reminderId = reminder.reminderId,
            currentOdometer = reminder.currentOdometer,
            currentMachineHours = reminder.currentMachineHours,
            currentEngineHours = reminder.currentEngineHours,
            cost = reminder.cost,
            nextServiceDate = reminder.nextServiceDate,
            nextServiceMiles = reminder.nextServiceMiles,
            nextEngineHours = reminder.nextEngineHours,
            nextMachineHours = reminder.nextMachineHours,
            dateComplete = reminder.dateComplete,
            notes = reminder.notes
        )
    }
}
