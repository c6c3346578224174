/*
 * Shows presets in a list and reports row clicks as a shared flow of the preset plus its position.
 * The highlighted row is an index held through a delegate and compared with each position as it
 * binds. DiffUtil matches rows by id and treats them as unchanged while the title is the same, so
 * a change to any other field does not rebind the row.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class PresetListAdapter : ListAdapter<PresetItemDomain, PresetListViewHolder>(
    object : DiffUtil.ItemCallback<PresetItemDomain>() {
        override fun areItemsTheSame(oldItem: PresetItemDomain, newItem: PresetItemDomain): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PresetItemDomain,
            newItem: PresetItemDomain
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }
) {
    // No replay and one slot dropping the oldest: a click with no collector is held, and a newer
    // click replaces it.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(0, 1, BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetListViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PresetListViewHolder(
            binding = binding,
            onClick = { _clicksSharedFlow.tryEmit(it) }
        )
    }

    override fun onBindViewHolder(holder: PresetListViewHolder, position: Int) {
        holder.onBind(
            item = currentList[position],
            isSelected = position == selectedItemPosition
        )
    }

    // Rows are compared against this index on bind, so it must be a position in currentList, not a
    // preset id.
    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
