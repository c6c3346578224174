/*
 * Shows tracker types in a RecyclerView list and turns checkbox changes into a stream of updated
 * items. The DiffUtil callback matches rows by id and redraws a row only when its type or
 * isSelected changes. Each view holder gets a callback that pushes the toggled copy into the
 * shared flow that collectors observe.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.tracker.TrackerTypeDomain

internal class TrackerTypeAdapter : ListAdapter<TrackerTypeDomain, TrackerTypeViewHolder>(
    object : DiffUtil.ItemCallback<TrackerTypeDomain>() {
        override fun areItemsTheSame(oldItem: TrackerTypeDomain, newItem: TrackerTypeDomain): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TrackerTypeDomain, newItem: TrackerTypeDomain): Boolean =
            oldItem.type == newItem.type && oldItem.isSelected == newItem.isSelected
    }
) {

    // tryEmit never has to wait here: with one extra buffer slot and DROP_OLDEST, a new click
    // replaces an unread one, so a slow collector sees the latest toggle.
    private val _clicksSharedFlow = MutableSharedFlow<TrackerTypeDomain>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<TrackerTypeDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackerTypeViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackerTypeViewHolder(binding) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: TrackerTypeViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

}
