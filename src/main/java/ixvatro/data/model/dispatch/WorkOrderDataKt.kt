/*
 * Converts the Gson-mapped work order into its domain form by copying every field unchanged and
 * adding one derived value; the JvmName annotation fixes the Java-visible class name.
 */
@file:JvmName("WorkOrderDataKt")

package ixvatro.data.model.dispatch

import ixvatro.data.webservice._old_services.util.TimeUtil
import ixvatro.domain.model.dispatch.WorkOrderDomain

fun WorkOrderData.toDomain(): WorkOrderDomain {
    return WorkOrderDomain(
        uuid = uuid,
        workOrderId = workOrderId,
        street1 = street1,
        street2 = street2,
        city = city,
        stateCode = stateCode,
        postalCode = postalCode,
        subject = subject,
        notes = notes,
        statusCode = statusCode,
        statusDescription = statusDescription,
        statusDate = statusDate,
        driverName = driverName,
        personId = personId,
        rowBody = rowBody,
        sentDate = sentDate,
        receivedDate = receivedDate,
        workingDate = workingDate,
        completedDate = completedDate,
        workOrderStatuses = workOrderStatuses,

        // Computed properties
        lastStatusDuration = statusDate?.let { TimeUtil.getTimeAgo(it) },
    )}
