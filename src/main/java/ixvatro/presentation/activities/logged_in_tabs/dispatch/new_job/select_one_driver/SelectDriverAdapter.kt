/*
 * Shows drivers in a RecyclerView and checkmarks the single row whose position equals the stored
 * selection. Each view holder's click callback pushes a SelectedItem into clicksSharedFlow for the
 * screen to collect. The selection lives in a SelectedAdapterPosition delegate, changes through
 * setSelected and is read when rows bind.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.MultiSelectionListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.map.DriverDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class SelectDriverAdapter : ListAdapter<DriverDomain, SelectDriverViewHolder>(
    object : DiffUtil.ItemCallback<DriverDomain>() {
        /**
         * Rows count as the same driver when their driverId matches.
         */
        override fun areItemsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean =
            oldItem.driverId == newItem.driverId

        /**
         * Only name is compared, so changes to other driver fields do not rebind an existing row.
         */
        override fun areContentsTheSame(oldItem: DriverDomain, newItem: DriverDomain): Boolean =
            oldItem.name == newItem.name
    }
) {

    /**
     * Emits the clicked item; keeps the latest click if no collector is ready.
     */
    private val _clicksSharedFlow =
        MutableSharedFlow<SelectedItem>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val clicksSharedFlow: SharedFlow<SelectedItem> = _clicksSharedFlow.asSharedFlow()

    /**
     * Saves the position of the item which was selected and clicked.
     */
    private var selectedItemPosition: Int by SelectedAdapterPosition(this)

    // tryEmit does not suspend, so the click callback can emit straight from the row's listener.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectDriverViewHolder =
        SelectDriverViewHolder(
            binding = MultiSelectionListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        ) { clickedItem: SelectedItem ->
            _clicksSharedFlow.tryEmit(clickedItem)
        }

    // For example, with selection 2 only row 2 shows the checkmark, and rows 0, 1 and 3 bind as
    // unselected.
    override fun onBindViewHolder(holder: SelectDriverViewHolder, position: Int) {
        holder.onBind(
            item = currentList[position],
            isSelected = position == selectedItemPosition
        )
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }
}
