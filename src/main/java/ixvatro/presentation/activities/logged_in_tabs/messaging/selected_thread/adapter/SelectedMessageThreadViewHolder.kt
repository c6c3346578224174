/*
 * Binds a message thread row to one of two view bindings: MyMessageViewHolder fills the body and
 * the timestamp, and OtherMessageViewHolder also fills the sender's name. Both use the date format
 * held by the base class.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixvatro.databinding.MyMessageListItemLayoutBinding
import com.ixvatro.databinding.OtherPersonMessageListItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Locale
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

/**
 * The private constructor limits subclasses to the two nested here, which match the two view types
 * the adapter creates.
 */
internal abstract class SelectedMessageThreadViewHolder private constructor(
    viewBinding: ViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Formats a date as numeric month/day/two-digit year, then 12-hour time with an AM/PM marker,
     * in the default locale read when the holder is built.
     */
    protected val dateFormat = SimpleDateFormat(
        "M/d/yy h:mm a", Locale.getDefault()
    )

    class MyMessageViewHolder(
        private val binding: MyMessageListItemLayoutBinding
    ) : SelectedMessageThreadViewHolder(binding) {

        fun onBind(item: MessageDetails.MyMessage) {
            with(binding) {
                messageBody.text = item.messageDetails.body
                item.messageDetails.date?.let {
                    dateMessageCreated.text =
                        dateFormat.format(it)
                }
            }
        }
    }

    class OtherMessageViewHolder(
        private val binding: OtherPersonMessageListItemLayoutBinding
    ) : SelectedMessageThreadViewHolder(binding) {


        fun onBind(item: MessageDetails.OtherMessage) {
            with(binding) {
                messageBody.text = item.messageDetails.body
                item.messageDetails.date?.let { dateMessageCreated.text = dateFormat.format(it) }
                messageCreatorName.text = item.messageDetails.createPersonName
            }
        }
    }
}
