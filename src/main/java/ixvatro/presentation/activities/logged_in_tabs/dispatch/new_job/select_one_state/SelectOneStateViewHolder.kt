/*
 * Binds one state name to a list row, showing its checkmark when selected, and turns taps on the
 * row into SelectedItem callbacks. The listener is set once per holder, so it reads whichever name
 * the latest onBind stored.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.MultiSelectionListItemBinding

class SelectOneStateViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: String? = null

    init {
        binding.root.setOnClickListener {
            // A tap before the first onBind is ignored; absoluteAdapterPosition is
            // RecyclerView.NO_POSITION (-1) if the holder has no current position.
            item?.let { item ->
                onClick(
                    SelectedItem(
                        item = item,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }
    }

    fun onBind(item: String, isSelected: Boolean) {
        this.item = item
        binding.checkmark.isVisible = isSelected
        binding.optionTitle.text = item
    }
}
