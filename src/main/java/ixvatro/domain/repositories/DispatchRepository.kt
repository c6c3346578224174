/*
 * Declares work-order operations: listing orders, saving one, changing an order's status and
 * reassigning it to a driver. Every call wraps its outcome in a Result. The four status calls
 * accept a nullable order id, while reassignment needs both ids.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain

interface DispatchRepository {
    suspend fun getWorkOrderAndStatus(): Result<List<WorkOrderDomain>>

    suspend fun saveWorkOrder(body: SaveOrderDomain): Result<String>

    suspend fun markAsComplete(workOrderId: Long?): Result<String>

    suspend fun markAsReceived(workOrderId: Long?): Result<String>

    suspend fun markAsWorking(workOrderId: Long?): Result<String>

    suspend fun markAsCancelJob(workOrderId: Long?): Result<String>

    suspend fun reassignJob(workOrderId: Long, driverId: Long): Result<String>
}
