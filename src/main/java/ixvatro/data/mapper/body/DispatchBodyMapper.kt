/*
 * Builds request bodies for dispatch calls from domain values and plain ids, copying fields one to
 * one.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject

import ixvatro.data.webservice.authorized.dispatch.body.ReassignJobBody
import ixvatro.data.webservice.authorized.dispatch.body.SaveWorkOrderBody
import ixvatro.data.webservice.authorized.dispatch.body.WorkOrderIdBody
import ixvatro.domain.model.dispatch.SaveOrderDomain

class DispatchBodyMapper @Inject constructor() {

    /**
     * A null id is not rejected but sent as -1L, so toWorkOrderIdBody(null) yields
     * WorkOrderIdBody(-1).
     */
    fun toWorkOrderIdBody(id: Long?): WorkOrderIdBody {
        return WorkOrderIdBody(id ?: -1L)
    }

    /**
     * Copies the driver, subject, notes and address fields by name; nothing is validated or
     * trimmed here.
     */
    fun toSaveOrderBody(body: SaveOrderDomain): SaveWorkOrderBody {
        return SaveWorkOrderBody(
            driverId = body.driverId,
            subject = body.subject,
            notes = body.notes,
            street1 = body.street1,
            street2 = body.street2,
            city = body.city,
            stateCode = body.stateCode,
            postalCode = body.postalCode
        )
    }

    fun toReassignJobBody(
        workOrderId: Long,
        driverId: Long
    ): ReassignJobBody {
        return ReassignJobBody(
            workOrderId = workOrderId,
            driverId = driverId
        )
    }
}
