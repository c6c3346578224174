/*
 * Binds one tracker status to a title and checkbox, reporting checkbox changes as a copy of the
 * bound item with the new checked state.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.tracker.TrackerStatusDomain

class TrackerStatusFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerStatusDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so toggles before binding are ignored.
     */
    private var item: TrackerStatusDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let { onClick(it.copy(isSelected = isChecked)) }
        }
    }

    fun onBind(item: TrackerStatusDomain) {
        this.item = item
        binding.apply {
            optionTitleTextView.text = item.status
            // If this changes the checkbox state, the listener fires and reports the newly bound
            // item.
            checkboxRowDetailOption.isChecked = item.isSelected
        }
    }
}
