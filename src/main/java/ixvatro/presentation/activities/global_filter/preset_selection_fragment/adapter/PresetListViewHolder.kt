/*
 * Binds one preset row. A checkbox that takes no input shows the selection, and the title is shown
 * beside it. A click on the row reports the bound preset with its current adapter position.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment.adapter

import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterBinding

import ixvatro.domain.model.filters_preset.PresetItemDomain

class PresetListViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The null check ignores clicks before the first bind; the position is read at click
            // time, not bind time.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    private var item: PresetItemDomain? = null

    fun onBind(
        item: PresetItemDomain,
        isSelected: Boolean
    ) {

        this.item = item

        // The checkbox takes no focus or clicks, so taps reach the row.
        binding.checkboxRowDetailOption.isFocusable = false
        binding.checkboxRowDetailOption.isClickable = false
        binding.checkboxRowDetailOption.background = ColorDrawable(
            binding.root.context.getColor(android.R.color.transparent)
        )
        binding.checkboxRowDetailOption.isChecked = isSelected
        binding.optionTitleTextView.text = item.title

        // A selected row stops taking clicks, so tapping the current choice emits nothing.
        binding.root.isClickable = !isSelected
    }

}
