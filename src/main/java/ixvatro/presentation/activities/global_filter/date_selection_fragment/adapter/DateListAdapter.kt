/*
 * Shows a RecyclerView list of DatePreset rows and marks one of them as selected. Rows are diffed
 * by selectedDateType, and each view holder gets a callback that pushes its clicks into a shared
 * flow, which callers read through clicksSharedFlow. setSelected stores the chosen position, and
 * onBindViewHolder compares each row's position against it.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemDateFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.presentation.activities.global_filter.date_selection_fragment.model.DatePreset
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class DateListAdapter: ListAdapter<DatePreset, DateListViewHolder>(
    object : DiffUtil.ItemCallback<DatePreset>() {
        override fun areItemsTheSame(oldItem: DatePreset, newItem: DatePreset): Boolean {
            // A row is identified by its selectedDateType, so two presets with the same type count
            // as one row even when other fields differ; areContentsTheSame then decides whether
            // that row is redrawn.
            return oldItem.selectedDateType == newItem.selectedDateType
        }

        override fun areContentsTheSame(oldItem: DatePreset, newItem: DatePreset): Boolean {
            return oldItem == newItem
        }

    }
) {

    // There is no replay and one extra buffer slot, so tryEmit never waits. If a click is still
    // unconsumed when the next one arrives, the older click is dropped, and clicks made while
    // nothing is collecting are lost.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    // The selected position is held by the SelectedAdapterPosition delegate, which is given this
    // adapter.
    private var selectedItemPosition: Int by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateListViewHolder {
        return DateListViewHolder(ItemDateFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )) {
            // tryEmit is used because the click callback is not a coroutine; with DROP_OLDEST it
            // does not fail for lack of buffer space.
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: DateListViewHolder, position: Int) {
        // Only the row whose position equals the stored position is bound as selected.
        holder.onBind(currentList[position], position == selectedItemPosition)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
