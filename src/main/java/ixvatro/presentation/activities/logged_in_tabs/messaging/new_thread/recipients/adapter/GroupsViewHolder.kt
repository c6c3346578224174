/*
 * Shows one group as a row with its name and a checkmark for selection. Tapping the row reports a
 * copy of the bound group with isSelected inverted. It does not change the checkmark itself.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.View
import android.view.View.VISIBLE

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.MultiSelectionListItemBinding

import ixvatro.domain.model.messaging.MessageRecipientsDomain

class GroupsViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (MessageRecipientsDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until onBind runs, so a tap on an unbound row does nothing.
     */
    private var item: MessageRecipientsDomain? = null

    init {
        binding.root.setOnClickListener {
            // The current state is read from the checkmark, so a hidden checkmark yields a copy
            // with isSelected true.
            item?.let { notNullItem ->
                val isSelected = binding.checkmark.visibility == VISIBLE
                onClick(notNullItem.copy(isSelected = !isSelected))
            }
        }
    }

    fun onBind(item: MessageRecipientsDomain) {
        this.item = item

        binding.checkmark.visibility = if (item.isSelected) VISIBLE else View.GONE
        binding.optionTitle.text = item.name
    }
}
