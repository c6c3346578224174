/*
 * Binds one messaging thread row and reports taps on it. onBind stores the item and fills the
 * views. The click listener, set once at construction, sends the stored item's threadId to the
 * callback, so a tap before any bind does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ThreadListItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.messaging.MessagingThreadDomain

class MessagingTabViewHolder(
    private val binding: ThreadListItemLayoutBinding,
    onClick: (Long) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    // last bound item, so the click listener can report its thread id
    private var item: MessagingThreadDomain? = null

    init {
        binding.root.setOnClickListener{
            item?.let { item ->

                onClick(item.threadId)
            }
        }
    }

    fun onBind(item: MessagingThreadDomain) {

        this.item = item

        val dateFormatter = SimpleDateFormat("M/d/yy h:mm a", Locale.US)

        // A missing date is formatted as the epoch start in the device's default time zone.
        val date = (item.date ?: 0L)

        // Only the exact status "NEW" shows the dot and bolds the recipients, and any other value,
        // null included, resets both. The reset matters because recycled rows keep their previous
        // styling.
        if(item.status == "NEW") {
            binding.newStatusDot.visibility = View.VISIBLE
            binding.recipients.setTypeface(null, Typeface.BOLD)
        } else {
            binding.newStatusDot.visibility = View.GONE
            binding.recipients.setTypeface(null, Typeface.NORMAL)
        }

        when (item.recipients) {
            "" -> binding.recipients.text = item.createPersonName
            else -> binding.recipients.text = item.recipients
        }

        binding.timeOfLastMessage.text = dateFormatter.format(Date(date))
        binding.threadName.text = item.subject
        binding.messageBody.text = item.body
    }

}
