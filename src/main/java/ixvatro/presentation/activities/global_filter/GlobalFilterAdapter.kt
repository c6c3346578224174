/*
 * Shows a mixed list of category headers and filter rows in a RecyclerView, and passes taps on
 * filter rows to a flow. getItemViewType picks the view type from the item's class.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item to the same
 * subtype. Filter holders call back into the adapter, which sends the Filter out through
 * clicksSharedFlow.
 */
package ixvatro.presentation.activities.global_filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ANewGlobalFilterRowListItemBinding
import com.ixvatro.databinding.ANewGlobalFilterSectionListItemBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

class GlobalFilterAdapter : ListAdapter<GlobalFilterPresetDomain, GlobalFilterViewHolder>(diffCallback) {

    /**
     * With no replay and room for one extra item that drops the oldest when full, tryEmit never
     * suspends or fails. Taps made while nobody collects are lost, not replayed later.
     */
    private val _clicksSharedFlow = MutableSharedFlow<GlobalFilterPresetDomain.Filter>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Public read-only view of the tap flow, meant to be collected by the screen.
     */
    val clicksSharedFlow: SharedFlow<GlobalFilterPresetDomain.Filter> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalFilterViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                GlobalFilterViewHolder.CategoryViewHolder(
                    ANewGlobalFilterSectionListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_FILTER -> {
                GlobalFilterViewHolder.FilterViewHolder(
                    ANewGlobalFilterRowListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) {
                    // Runs on each tap from a row that has a bound item. It uses tryEmit because
                    // the click callback is not a coroutine.
                    _clicksSharedFlow.tryEmit(it)
                }
            }
            else -> {
                // Only the two constants from getItemViewType can reach here.
                throw IllegalStateException("unknown viewtype $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: GlobalFilterViewHolder, position: Int) {
        when (holder) {
            is GlobalFilterViewHolder.CategoryViewHolder -> {
                // The cast holds because the holder type came from getItemViewType for this same
                // item.
                val item = currentList[position] as GlobalFilterPresetDomain.Category
                holder.onBind(item)
            }
            is GlobalFilterViewHolder.FilterViewHolder -> {
                val item = currentList[position] as GlobalFilterPresetDomain.Filter
                holder.onBind(item)
            }
        }
    }

    /**
     * Category gives 1 and Filter gives 2. Any other subtype throws, so the list may hold only
     * these two.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is GlobalFilterPresetDomain.Category -> VIEW_TYPE_CATEGORY
        is GlobalFilterPresetDomain.Filter -> VIEW_TYPE_FILTER
        else -> error("unknown error")
    }

    private companion object {
        // View Type Constants
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_FILTER = 2

        // DiffUtil Callback
        private val diffCallback = object : DiffUtil.ItemCallback<GlobalFilterPresetDomain>() {
            override fun areItemsTheSame(oldItem: GlobalFilterPresetDomain, newItem: GlobalFilterPresetDomain): Boolean {
                // Items match on class alone. A Filter replacing another Filter counts as the same
                // item, so DiffUtil rebinds that row in place instead of removing it and inserting
                // a new one.
                return oldItem::class == newItem::class
            }

            override fun areContentsTheSame(oldItem: GlobalFilterPresetDomain, newItem: GlobalFilterPresetDomain): Boolean {
                // Decides whether a matched row must be rebound, using the equals of the domain
                // items.
                return oldItem == newItem
            }
        }
    }
}
