/*
 * Shows tracker statuses as checkbox rows and publishes each toggle as a copy of the status
 * carrying the new selection. DiffUtil matches rows by id and redraws a row only when its status
 * text or selection changes. Each view holder gets a callback that pushes into a private shared
 * flow, and collectors read it through the read-only clicksSharedFlow.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.tracker.TrackerStatusDomain

class TrackerStatusFilterAdapter
    : ListAdapter<TrackerStatusDomain, TrackerStatusFilterViewHolder>(
    object : DiffUtil.ItemCallback<TrackerStatusDomain>() {
        override fun areItemsTheSame(oldItem: TrackerStatusDomain, newItem: TrackerStatusDomain): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TrackerStatusDomain, newItem: TrackerStatusDomain): Boolean {
            // Other fields are not compared, so a change limited to them does not rebind the row.
            return oldItem.status == newItem.status && oldItem.isSelected == newItem.isSelected
        }
    }) {
    // With no replay, toggles made while nothing collects are dropped; one extra slot with
    // DROP_OLDEST keeps tryEmit from failing, but a busy collector only sees the latest toggle.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerStatusDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<TrackerStatusDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerStatusFilterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterBinding.inflate(layoutInflater, parent, false)
        return TrackerStatusFilterViewHolder(binding) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: TrackerStatusFilterViewHolder, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }
}
