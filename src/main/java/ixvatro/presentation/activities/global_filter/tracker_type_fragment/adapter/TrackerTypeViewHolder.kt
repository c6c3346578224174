/*
 * Binds one tracker type to a title and checkbox, and reports each check change as a copy of the
 * bound item with the new isSelected.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.tracker.TrackerTypeDomain

class TrackerTypeViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerTypeDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: TrackerTypeDomain? = null

    init {
        binding.apply {
            // Set once per holder and reads item when it fires, so it follows rebinding; onBind
            // sets item first, so a bind that changes the checked state reports the new item.
            checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
                item?.let { onClick(it.copy(isSelected = isChecked)) }
            }
        }
    }

    fun onBind(item: TrackerTypeDomain) {
        this.item = item

        binding.apply {
            optionTitleTextView.text = item.type
            checkboxRowDetailOption.isChecked = item.isSelected
        }
    }
}
