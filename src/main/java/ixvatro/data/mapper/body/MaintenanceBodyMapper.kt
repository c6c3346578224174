package ixvatro.data.mapper.body

import javax.inject.Inject

import ixvatro.data.webservice.authorized.maintenance.body.CompleteReminderBody
import ixvatro.domain.model.maintenance.CompleteReminderDomain

class MaintenanceBodyMapper @Inject constructor() {
    /**
     * Maps each field one to one; current readings become odometer, machineHours and engineHours,
     * the next-service values become next fields, and dateComplete becomes completeDate.
     */
    fun toCompleteReminderBody(
        reminder: CompleteReminderDomain
    ): CompleteReminderBody {
        return CompleteReminderBody(
            reminderId = reminder.reminderId,
            odometer = reminder.currentOdometer,
            machineHours = reminder.currentMachineHours,
            engineHours = reminder.currentEngineHours,
            cost = reminder.cost,
            nextDate = reminder.nextServiceDate,
            nextMiles = reminder.nextServiceMiles,
            nextEngineHours = reminder.nextEngineHours,
            nextMachineHours = reminder.nextMachineHours,
            completeDate = reminder.dateComplete,
            notes = reminder.notes
        )
    }
}
