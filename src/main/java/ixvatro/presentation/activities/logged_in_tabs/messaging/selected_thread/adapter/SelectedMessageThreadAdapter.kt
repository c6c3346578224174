/*
 * Shows a message thread in a RecyclerView, drawing the user's own messages and other people's
 * messages with different layouts. getItemViewType maps each MessageDetails subtype to a view type
 * number. onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes
 * the item, cast to the same subtype, to that holder. ListAdapter diffs each submitted list using
 * messageId for identity and equality for content.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.MyMessageListItemLayoutBinding
import com.ixvatro.databinding.OtherPersonMessageListItemLayoutBinding
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

private typealias ViewTypes = Int

/**
 * Simple implementation of adapter to show the message thread details
 */
internal class SelectedMessageThreadAdapter :
    ListAdapter<MessageDetails, SelectedMessageThreadViewHolder>(
        object : DiffUtil.ItemCallback<MessageDetails>() {
            /**
             * Two items count as the same row when their messageId matches, so a message whose
             * content changes is reported as a change rather than a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: MessageDetails, newItem: MessageDetails): Boolean {
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(oldItem: MessageDetails, newItem: MessageDetails): Boolean {
                // Data class equality also compares the subtype, so a message keeping its id while
                // switching between MyMessage and OtherMessage is reported as changed.
                return oldItem == newItem
            }
        }
    ) {

    private companion object {
        const val VIEW_TYPE_MY_MESSAGE: ViewTypes = 1
        const val VIEW_TYPE_OTHER_MESSAGE: ViewTypes = 2
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedMessageThreadViewHolder {
        return when (viewType){
            VIEW_TYPE_MY_MESSAGE -> {
                val binding = MyMessageListItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SelectedMessageThreadViewHolder.MyMessageViewHolder(
                    binding
                )
            }
            VIEW_TYPE_OTHER_MESSAGE -> {
                val binding = OtherPersonMessageListItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SelectedMessageThreadViewHolder.OtherMessageViewHolder(
                    binding
                )
            }
            else -> {
                // RecyclerView passes in values from getItemViewType, which returns only the two
                // constants above, so any other value throws an IllegalStateException here.
                error("unknown viewtype $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: SelectedMessageThreadViewHolder, position: Int) {
        // Each cast matches because this holder was created for the view type that getItemViewType
        // derived from the item's subtype.
        when (holder) {
            is SelectedMessageThreadViewHolder.MyMessageViewHolder -> {
                holder.onBind(currentList[position] as MessageDetails.MyMessage)
            }
            is SelectedMessageThreadViewHolder.OtherMessageViewHolder -> {
                holder.onBind(currentList[position] as MessageDetails.OtherMessage)
            }
        }
    }

    override fun getItemViewType(position: Int): ViewTypes {
        return when (currentList[position]) {
            is MessageDetails.MyMessage -> VIEW_TYPE_MY_MESSAGE
            is MessageDetails.OtherMessage -> VIEW_TYPE_OTHER_MESSAGE
            else -> error("unknown error")
        }
    }
}
