/*
 * Binds one recipient to a row with a title and a checkmark. A tap becomes a callback that carries
 * a copy of the bound recipient with the opposite selection state.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.View
import android.view.View.VISIBLE

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.MultiSelectionListItemBinding

import ixvatro.domain.model.messaging.MessageRecipientsDomain

class DriversViewHolder(
    private val binding: MultiSelectionListItemBinding,
    onClick: (MessageRecipientsDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so taps before any bind are ignored.
     */
    private var item: MessageRecipientsDomain? = null

    init {
        binding.root.setOnClickListener {
            // The new state comes from the checkmark's visibility, which onBind set: a visible
            // checkmark gives a copy with isSelected false.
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
