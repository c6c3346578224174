/*
 * Carries the values entered when completing a reminder; only reminderId and dateComplete are
 * required, the other values may be null.
 */
package ixvatro.domain.model.maintenance

import java.util.Date

data class CompleteReminderDomain(
    val reminderId: Long,
    val currentOdometer: Long?,
    val currentEngineHours: Long?,
    val currentMachineHours: Long?,
    val cost: Double?,
    val nextServiceMiles: Long?,
    val nextMachineHours: Long?,
    val nextEngineHours: Long?,
    val dateComplete: Date,
    val nextServiceDate: Date?,
    val notes: String?
)
