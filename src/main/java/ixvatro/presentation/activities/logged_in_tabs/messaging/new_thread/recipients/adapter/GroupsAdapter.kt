/*
 * Lists recipient groups as selectable rows and exposes taps as a flow of toggled items. The view
 * holder flips the selection of the tapped group and calls back into the adapter, which emits into
 * a shared flow. The adapter keeps no selection state of its own, so the checkmark changes only
 * after a collector submits an updated list.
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

class GroupsAdapter :
    ListAdapter<MessageRecipientsDomain, GroupsViewHolder>(
        object : DiffUtil.ItemCallback<MessageRecipientsDomain>() {
            /**
             * Identity is the id, so a renamed group is updated in place rather than removed and
             * reinserted.
             */
            override fun areItemsTheSame(oldItem: MessageRecipientsDomain, newItem: MessageRecipientsDomain): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Differences in fields other than name and isSelected are ignored, so the row is not
             * redrawn for them.
             */
            override fun areContentsTheSame(oldItem: MessageRecipientsDomain, newItem: MessageRecipientsDomain): Boolean {
                return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
            }

        }
    ) {

    // tryEmit always succeeds here: with no replay and a one-item buffer that drops its oldest
    // value, bursts keep only the newest click, and clicks with no subscriber are discarded.
    private val _clicksSharedFlow = MutableSharedFlow<MessageRecipientsDomain>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<MessageRecipientsDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupsViewHolder {
        val binding = MultiSelectionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupsViewHolder(binding) { _clicksSharedFlow.tryEmit(it) }
    }

    override fun onBindViewHolder(holder: GroupsViewHolder, position: Int) {
        // Binds the row from currentList, the snapshot that DiffUtil last applied.
        holder.onBind(currentList[position])
    }
}
