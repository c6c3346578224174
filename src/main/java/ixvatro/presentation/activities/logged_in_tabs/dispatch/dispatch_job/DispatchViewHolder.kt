/*
 * Fills one job list row from a work order: driver name, status date, subject, status with
 * duration, and a dot shown while the order has no received date. The click listener is set once
 * and reads the currently bound order, so a recycled row always reports the order it shows now.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.DispatchJobListItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.domain.model.dispatch.WorkOrderDomain

class DispatchViewHolder(
    private val binding: DispatchJobListItemLayoutBinding,
    onClick: (WorkOrderDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: WorkOrderDomain? = null

    init {
        binding.root.setOnClickListener {
            // Taps before the first bind find no item and are ignored.
            item?.let { onClick(it) }
        }
    }

    fun onBind(item: WorkOrderDomain) {
        this.item = item

        // Formats in the device locale and default time zone, giving text like "3/5/24 2:07 PM"; a
        // new formatter is made on each bind.
        val formatter = SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault())
        // A null status date becomes 0, so null and 0 both show "N/A".
        val statusDateTime = item.statusDate ?: 0L

        binding.apply {
            driverName.text = item.driverName

            if (statusDateTime == 0L) {
                dateAssigned.text = "N/A"
            } else {
                dateAssigned.text = formatter.format(Date(statusDateTime))
            }

            workOrderName.text = item.subject
            status.text = "${item.statusDescription} (${item.lastStatusDuration})"

            // The dot appears when receivedDate is null or 0 and is removed otherwise.
            if ((item.receivedDate ?: 0L) == 0L) {
                newStatusDot.visibility = View.VISIBLE

            } else {
                newStatusDot.visibility = View.GONE
            }
        }
    }
}
