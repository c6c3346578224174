/*
 * Shows recipients as a multi-select list and reports taps as a stream. Each view holder gets a
 * callback that pushes the tapped recipient into a shared flow, with its selection flipped. The
 * adapter never changes its own list. A collector of clicksSharedFlow must submit a new list
 * before the checkmark changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.MultiSelectionListItemBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.messaging.MessageRecipientsDomain

class DriversAdapter :
    ListAdapter<MessageRecipientsDomain, DriversViewHolder>(
        object : DiffUtil.ItemCallback<MessageRecipientsDomain>() {
            /**
             * Rows are matched by id alone, so a recipient whose name changes keeps its row and is
             * only rebound.
             */
            override fun areItemsTheSame(oldItem: MessageRecipientsDomain, newItem: MessageRecipientsDomain): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Only name and isSelected are compared because the row shows nothing else; a change
             * in any other field causes no rebind.
             */
            override fun areContentsTheSame(oldItem: MessageRecipientsDomain, newItem: MessageRecipientsDomain): Boolean {
                return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
            }
        }
    ) {

    // There is no replay and one extra slot that drops its oldest value, so tryEmit never suspends
    // or fails. Clicks made while nothing collects are discarded, and a slow collector only gets
    // the latest pending click.
    private val _clicksSharedFlow = MutableSharedFlow<MessageRecipientsDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<MessageRecipientsDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriversViewHolder {
        val binding = MultiSelectionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DriversViewHolder(binding) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: DriversViewHolder, position: Int) {
        // currentList is the list last given to submitList, so position indexes the diffed list.
        holder.onBind(currentList[position])
    }
}
