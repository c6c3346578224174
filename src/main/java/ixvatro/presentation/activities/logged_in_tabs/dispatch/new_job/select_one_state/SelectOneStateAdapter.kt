/*
 * Shows a list of state names as rows, marks one row as selected and publishes row taps as a
 * shared flow. Each view holder reports a tap with its item and adapter position, and the adapter
 * forwards it to collectors. A caller then passes the chosen position back through setSelected,
 * which writes the delegated selection that onBindViewHolder compares each row against.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.MultiSelectionListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class SelectOneStateAdapter : ListAdapter<String, SelectOneStateViewHolder>(
    object: DiffUtil.ItemCallback<String>() {
        /**
         * A name serves as its own identity, so equal strings count as the same row and also as
         * unchanged content.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
) {

    // With no replay and one extra slot that drops the oldest value, tryEmit never suspends or
    // fails, and a tap made while nothing collects is not delivered later.
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    private var selectedItemPosition by SelectedAdapterPosition(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectOneStateViewHolder {
        return SelectOneStateViewHolder(
            binding = MultiSelectionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick ={ item ->
                _clicksSharedFlow.tryEmit(item)
            }
        )
    }

    // A row shows its checkmark only while its position equals selectedItemPosition.
    override fun onBindViewHolder(holder: SelectOneStateViewHolder, position: Int) =
        holder.onBind(item = currentList[position], isSelected = position == selectedItemPosition)

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
