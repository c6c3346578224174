/*
 * Holds views for the two row kinds shown by the adapter. Headers only show a title. Filter rows
 * keep the last bound item so one click listener, set once per holder, reports the current Filter.
 */
package ixvatro.presentation.activities.global_filter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.ixvatro.databinding.ANewGlobalFilterRowListItemBinding
import com.ixvatro.databinding.ANewGlobalFilterSectionListItemBinding

import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

sealed class GlobalFilterViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    class CategoryViewHolder(private val binding: ANewGlobalFilterSectionListItemBinding) :
        GlobalFilterViewHolder(binding) {

        fun onBind(item: GlobalFilterPresetDomain.Category) {
            binding.globalSectionTitle.text = item.title
        }
    }

    class FilterViewHolder(
        private val binding: ANewGlobalFilterRowListItemBinding,
        onClick: (GlobalFilterPresetDomain.Filter) -> Unit
    ) : GlobalFilterViewHolder(binding) {

        /**
         * Null until the first onBind. A tap before then does nothing.
         */
        private var item: GlobalFilterPresetDomain.Filter? = null

        init {
            // The listener is set once at creation and reads item when tapped, so recycled holders
            // report the latest bound Filter.
            binding.root.setOnClickListener { item?.let(onClick) }
        }

        fun onBind(item: GlobalFilterPresetDomain.Filter) {
            // Must be set before the texts so the click listener always matches what is shown.
            this.item = item
            binding.globalRowTitle.text = item.title
            binding.globalSelectedValueTitle.text = item.subtitle
        }
    }
}
