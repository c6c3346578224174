/*
 * Maps the Gson-parsed reminder onto its domain model by copying each field by name. No value is
 * converted, checked or defaulted. The JvmName makes Java callers see the class
 * ActiveReminderDataKt rather than the default ActiveReminderDataKtKt that the file name would
 * otherwise produce.
 */
@file:JvmName("ActiveReminderDataKt")

package ixvatro.data.model.maintenance

import ixvatro.domain.model.maintenance.ActiveReminderDomain

/**
 * Uses named arguments, so a field added to both types must also be added here.
 */
fun ActiveReminderData.toDomain(): ActiveReminderDomain = ActiveReminderDomain(
    reminderId = this.reminderId,
    reminderType = this.reminderType,
    trackerId = this.trackerId,
    trackerName = this.trackerName,
    nextServiceDue = this.nextServiceDue,
    nextServiceDateDue = this.nextServiceDateDue,
    lastServiceDate = this.lastServiceDate,
    serviceTypeId = this.serviceTypeId,
    serviceName = this.serviceName,
    serviceInterval = this.serviceInterval,
    serviceUnits = this.serviceUnits,
    serviceMiles = this.serviceMiles,
    serviceDays = this.serviceDays,
    serviceEngineHours = this.serviceEngineHours,
    serviceUsageHours = this.serviceUsageHours,
    estimatedEngineHours = this.estimatedEngineHours,
    estimatedUsageHours = this.estimatedUsageHours,
    estimatedMileage = this.estimatedMileage
)
