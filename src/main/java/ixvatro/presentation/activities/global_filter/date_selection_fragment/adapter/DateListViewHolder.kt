/*
 * Renders one DatePreset row. The checkbox shows the selection, and a subtitle with the date range
 * appears only for Custom presets that have a start date. The click listener is set once in init
 * and reads the item stored by the latest onBind, so a click before any bind does nothing.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemDateFilterBinding

import ixvatro.presentation.activities.global_filter.date_selection_fragment.model.DatePreset

class DateListViewHolder(
    private val binding: ItemDateFilterBinding,
    onClick: (SelectedItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: DatePreset? = null

    init {
        binding.root.setOnClickListener {
            // absoluteAdapterPosition is read when the click happens, so it gives the row's
            // current place in the adapter rather than its place at bind time.
            item?.let { onClick(SelectedItem(it, absoluteAdapterPosition)) }
        }
    }

    fun onBind(item: DatePreset, isSelected: Boolean) {
        this.item = item

        binding.checkbox.isChecked = isSelected
        // The selected row is made non-clickable, so tapping it again emits nothing.
        binding.root.isClickable = !isSelected

        if (item is DatePreset.Custom) {
            binding.titleTextView.text = item.title
            // A customStartDate of 0 means no range has been chosen, so the subtitle is hidden and
            // cleared.
            if (item.customStartDate != 0L) {
                binding.subtitleTextView.visibility = View.VISIBLE
                binding.subtitleTextView.text = item.subtitle
            } else {
                binding.subtitleTextView.visibility = View.GONE
                binding.subtitleTextView.text = ""
            }
        } else if (item is DatePreset.Main) {
            binding.titleTextView.text = item.dateFilters.title
            // Clearing the subtitle stops a recycled view from keeping the range shown by an
            // earlier Custom row.
            binding.subtitleTextView.visibility = View.GONE
            binding.subtitleTextView.text = ""
        }
    }
}
