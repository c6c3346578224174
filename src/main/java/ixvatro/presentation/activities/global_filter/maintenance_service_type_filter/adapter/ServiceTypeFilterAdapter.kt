/*
 * Shows service types as a checkable list and turns each checkbox change into an event on a shared
 * flow. The adapter gives each new row a callback that emits that row's item with its new
 * selection, then binds rows from the submitted list. DiffUtil matches rows by id and redraws a
 * row when its name or selection differ.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.maintenance.ServiceTypeDomain

class ServiceTypeFilterAdapter : ListAdapter<ServiceTypeDomain, ServiceTypeFilterViewHolder>(
    object : DiffUtil.ItemCallback<ServiceTypeDomain>() {
        override fun areItemsTheSame(oldItem: ServiceTypeDomain, newItem: ServiceTypeDomain): Boolean {
            return oldItem.serviceTypeId == newItem.serviceTypeId
        }

        override fun areContentsTheSame(oldItem: ServiceTypeDomain, newItem: ServiceTypeDomain): Boolean {
            return oldItem.serviceName == newItem.serviceName &&
                    oldItem.isSelected == newItem.isSelected
        }
    }
) {

    // There is no replay, so late collectors miss past clicks. One buffer slot with DROP_OLDEST
    // lets tryEmit succeed without suspending, keeping only the newest pending click if the
    // collector lags.
    private val _clicksSharedFlow = MutableSharedFlow<ServiceTypeDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<ServiceTypeDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeFilterViewHolder {
        return ServiceTypeFilterViewHolder(
            ItemFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) { item -> _clicksSharedFlow.tryEmit(item) }
    }

    override fun onBindViewHolder(holder: ServiceTypeFilterViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
