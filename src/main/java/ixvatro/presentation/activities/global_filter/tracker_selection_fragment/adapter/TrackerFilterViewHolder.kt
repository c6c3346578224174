/*
 * Binds one tracker filter row, showing the first and last name and the checkbox state. The
 * checkbox listener is set once per holder and reads whichever item is currently bound. It reports
 * a copy of that item with isSelected set to the new checkbox value.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.tracker.TrackerFilterDomain

class TrackerFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (TrackerFilterDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var item: TrackerFilterDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.let {
                onClick(it.copy(isSelected = isChecked))
            }
        }
    }

    fun onBind(item: TrackerFilterDomain) {
        this.item = item
        binding.optionTitleTextView.text = "${item.firstName} ${item.lastName}"
        binding.checkboxRowDetailOption.isChecked = item.isSelected
    }

}
