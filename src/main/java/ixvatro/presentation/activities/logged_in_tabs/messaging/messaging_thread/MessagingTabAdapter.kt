/*
 * Shows messaging threads in a RecyclerView list, diffing updates by message id and by item
 * equality. Row taps come out as thread ids on clicksSharedFlow. Each view holder gets a callback
 * that emits into the adapter's private flow. A collector must already be subscribed, because with
 * no replay a tap nobody collects is not kept.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ThreadListItemLayoutBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.messaging.MessagingThreadDomain

class MessagingTabAdapter: ListAdapter<MessagingThreadDomain, MessagingTabViewHolder>(

    object : DiffUtil.ItemCallback<MessagingThreadDomain>() {

        override fun areItemsTheSame(
            oldItem: MessagingThreadDomain,
            newItem: MessagingThreadDomain
        ): Boolean {
            // Rows are matched by messageId, so a thread whose message id changes is removed and
            // reinserted rather than updated in place.
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(
            oldItem: MessagingThreadDomain,
            newItem: MessagingThreadDomain
        ): Boolean {
            return oldItem == newItem
        }

    }
) {
    // One extra buffer slot with DROP_OLDEST means tryEmit always succeeds without suspending, and
    // a slow collector sees only the newest tap.
    private val _clicksSharedFlow = MutableSharedFlow<Long>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val clicksSharedFlow: SharedFlow<Long> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagingTabViewHolder {
        val binding =
            ThreadListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MessagingTabViewHolder(binding) { threadIds ->  _clicksSharedFlow.tryEmit(threadIds) }
    }

    override fun onBindViewHolder(holder: MessagingTabViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
