/*
 * Shows work orders in a RecyclerView and reports row taps. DiffUtil matches rows by workOrderId
 * and compares status code and last status duration to decide which rows to rebind. Each view
 * holder receives a callback that pushes the tapped order into a shared flow the screen collects.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.DispatchJobListItemLayoutBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.dispatch.WorkOrderDomain

class DispatchAdapter : ListAdapter<WorkOrderDomain, DispatchViewHolder>(
    object : DiffUtil.ItemCallback<WorkOrderDomain>() {
        override fun areItemsTheSame(
            oldItem: WorkOrderDomain,
            newItem: WorkOrderDomain
        ): Boolean {
            // Identity is the work order id alone, so a refetched list keeps and updates rows
            // whose id is unchanged.
            return oldItem.workOrderId == newItem.workOrderId
        }

        override fun areContentsTheSame(
            oldItem: WorkOrderDomain,
            newItem: WorkOrderDomain
        ): Boolean {
            // The status code is only the fallback for when either duration is null; if the
            // statuses are 2 and 3 but both durations are equal, the rows count as the same and
            // are not rebound.
            var same = oldItem.statusCode == newItem.statusCode
            // When both items carry a duration, the duration alone decides
            val newDuration = newItem.lastStatusDuration
            val oldDuration = oldItem.lastStatusDuration
            if (newDuration != null && oldDuration != null) {
                same = oldDuration == newDuration
            }
            return same
        }
    }
) {

    // One slot of spare buffer with DROP_OLDEST means tryEmit from a click never fails or
    // suspends; with no active collector the click is simply dropped, since there is no replay.
    private val _clicksSharedFlow = MutableSharedFlow<WorkOrderDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<WorkOrderDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DispatchViewHolder =
        DispatchViewHolder(
            binding = DispatchJobListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { _clicksSharedFlow.tryEmit(it) }
        )

    // Binds from currentList, the list most recently submitted to the adapter.
    override fun onBindViewHolder(holder: DispatchViewHolder, position: Int) =
        holder.onBind(currentList[position])
}
