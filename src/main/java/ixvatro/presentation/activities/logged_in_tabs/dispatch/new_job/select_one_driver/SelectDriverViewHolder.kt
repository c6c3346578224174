/*
 * Binds one driver row, showing its name and a checkmark when selected, and reports clicks as the
 * bound driver plus its adapter position.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.MultiSelectionListItemBinding
import ixvatro.domain.model.map.DriverDomain

class SelectDriverViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, and clicks before that are ignored.
     */
    private var item: DriverDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.let {
                onClick(
                    SelectedItem(
                        item = it,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }
    }

    fun onBind(item: DriverDomain, isSelected: Boolean) {
        this.item = item
        binding.apply {
            checkmark.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            optionTitle.text = item.name
            // A selected row is disabled, so tapping it again fires no click.
            root.isEnabled = isSelected.not()
        }
    }
}
