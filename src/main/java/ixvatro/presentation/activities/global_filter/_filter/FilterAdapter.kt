/*
 * Shows filter options as a checkbox list and keeps selectedOptions in step with taps. Rows come
 * from allOptions and use an icon layout when an option has an icon. Both holders share
 * bindCommons, which sets the checkbox and installs the tap handler. Selecting every option is a
 * special state: all rows show unchecked, a tap then narrows the selection to that one option, and
 * reaching the full count again resets the selection to allOptions. Each tap reports through
 * allCheckBoxListener whether everything is now selected.
 */
package ixvatro.presentation.activities.global_filter._filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

class FilterAdapter(
    private var selectedOptions: MutableList<FilterOption>,
    private var allOptions: List<FilterOption>,
    private val allCheckBoxListener: (allSelected: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Refills the held list in place, so a list passed to setSelectedOptions changes too.
     */
    fun selectAll() {
        selectedOptions.clear()
        selectedOptions.addAll(allOptions)

        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, which later taps mutate.
     */
    fun setSelectedOptions(trackers: MutableList<FilterOption>) {
        selectedOptions = trackers
        notifyDataSetChanged()
    }

    fun setAllOptions(trackers: List<FilterOption>) {
        allOptions = trackers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == RowType.ICON_OPTION.ordinal) {
            IconOptionViewHolder(parent)
        } else {
            TextOptionViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is IconOptionViewHolder) {
            holder.bind(position, allOptions[position])
        } else if(holder is TextOptionViewHolder) {
            holder.bind(position, allOptions[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An option with a non-null icon gets the icon row, and IconOptionViewHolder.bind sets the
        // drawable only in that case.
        return allOptions[position].optionIcon?.let { RowType.ICON_OPTION.ordinal }
            ?: RowType.TEXT_OPTION.ordinal
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = allOptions.size

    inner class IconOptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.fragment_row_with_icon_item, parent, false)
    ) {
        private var checkboxView: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)
        private val itemTextView: TextView = itemView.findViewById(R.id.option_title_text_view)
        private val iconImageView: ImageView = itemView.findViewById(R.id.option_icon)

        fun bind(position: Int, option: FilterOption) {
            val optionIcon = option.optionIcon
            if (optionIcon != null) {
                iconImageView.setImageDrawable(itemView.context.getDrawable(optionIcon))
            }

            bindCommons(position, option, checkboxView, itemTextView)
        }
    }

    inner class TextOptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
    ) {
        private var checkboxView: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)
        private val itemTextView: TextView = itemView.findViewById(R.id.option_title_text_view)

        fun bind(position: Int, option: FilterOption) {
            bindCommons(position, option, checkboxView, itemTextView)
        }
    }

    fun bindCommons(position: Int, option: FilterOption, checkboxView: CheckBox, itemTextView: TextView) {
        itemTextView.text = option.optionName

        // Detach the previous listener first: a recycled row still carries one bound to another
        // option, and setting isChecked below would fire it.
        checkboxView.setOnCheckedChangeListener(null)
        checkboxView.isEnabled = true

        // With everything selected, single rows are shown unchecked
        if(areAllItemsSelected()) {
            checkboxView.isChecked = false
        } else {
            checkboxView.isChecked = selectedOptions.contains(option)
        }

        // Example with options A, B, C: from {A, B}, tapping C adds it and the count reaches 3.
        // The selection then resets to allOptions, every row redraws unchecked, and the listener
        // gets true. Tapping A next leaves only {A}, redraws all rows, and passes false.
        checkboxView.setOnCheckedChangeListener { _, _ ->
            val notifyAll: Boolean
            if(areAllItemsSelected()) {
                notifyAll = true
                selectedOptions.clear()
                selectedOptions.add(option)
            } else {
                notifyAll = false
                if (selectedOptions.contains(option)) {
                    selectedOptions.remove(option)
                } else {
                    selectedOptions.add(option)
                }
            }

            // Replaces a full selection with the elements of allOptions in their order.
            if(areAllItemsSelected()) {
                selectedOptions.clear()
                selectedOptions.addAll(allOptions)
            }

            // Every row's checked look changes whenever the all-selected state flips, so the whole
            // list redraws; otherwise only this row updates.
            if(notifyAll || areAllItemsSelected()) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }

            allCheckBoxListener(areAllItemsSelected())
        }
    }

    enum class RowType {
        ICON_OPTION,
        TEXT_OPTION
    }

    /**
     * Compares counts only; with no options and nothing selected it reports true.
     */
    fun areAllItemsSelected(): Boolean {
        return selectedOptions.size == allOptions.size
    }

    /**
     * Returns the live selection list, not a copy.
     */
    fun getSelectedTrackerOptions(): List<FilterOption> {
        return selectedOptions
    }

    fun getAllOptions(): List<FilterOption> {
        return allOptions
    }
}
