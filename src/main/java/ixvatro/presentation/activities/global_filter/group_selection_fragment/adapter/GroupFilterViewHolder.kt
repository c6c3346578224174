/*
 * Binds one group to a title and a checkbox, and reports checkbox changes through the callback
 * given at creation.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.user.GroupDomain

class GroupFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: ((GroupDomain) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so any toggle before binding is ignored. Each later toggle
     * sends a copy of this item with the new checked state.
     */
    private var item: GroupDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let {
                onClick.invoke(it.copy(isSelected = isChecked))
            }
        }
    }

    fun onBind(item: GroupDomain) {
        this.item = item

        binding.optionTitleTextView.text = item.groupName
        binding.checkboxRowDetailOption.isChecked = item.isSelected
    }
}
