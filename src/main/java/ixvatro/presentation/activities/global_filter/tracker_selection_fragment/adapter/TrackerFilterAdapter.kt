/*
 * Shows tracker filter entries in a RecyclerView and reports checkbox changes as a hot flow.
 * Submitted lists are diffed with the item callback below. Rows match by driverId and rebind only
 * when the name or selection differs. Each new holder gets a callback that pushes the edited item
 * into the shared flow read through clicksSharedFlow.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemFilterBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.tracker.TrackerFilterDomain

class TrackerFilterAdapter : ListAdapter<TrackerFilterDomain, TrackerFilterViewHolder>(asyncDifferConfig) {
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never fails or suspends, and a burst of
     * toggles keeps only the newest pending item.
     */
    private val _clicksSharedFlow = MutableSharedFlow<TrackerFilterDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<TrackerFilterDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerFilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerFilterViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: TrackerFilterViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}

/**
 * If an item keeps its driverId and isSelected goes from false to true, the diff sees the same row
 * with new contents and rebinds it in place.
 */
private val asyncDifferConfig = object : DiffUtil.ItemCallback<TrackerFilterDomain>() {
    override fun areItemsTheSame(oldItem: TrackerFilterDomain, newItem: TrackerFilterDomain): Boolean {
        return oldItem.driverId == newItem.driverId
    }

    override fun areContentsTheSame(oldItem: TrackerFilterDomain, newItem: TrackerFilterDomain): Boolean {
        return oldItem.firstName == newItem.firstName &&
                oldItem.lastName == newItem.lastName &&
                oldItem.isSelected == newItem.isSelected
    }
}
