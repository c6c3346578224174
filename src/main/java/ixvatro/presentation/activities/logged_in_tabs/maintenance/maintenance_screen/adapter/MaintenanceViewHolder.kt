/*
 * Binds one reminder to a list row and forwards taps on that row to the callback it was given. The
 * click listener is set once in init and reads the item stored by the latest onBind, so a tap
 * before any bind does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.MaintenanceListItemLayoutBinding

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.util.MaintenanceServiceTypeUtil

class MaintenanceViewHolder(
    private val binding: MaintenanceListItemLayoutBinding,
    onClick: (ActiveReminderDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: ActiveReminderDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.let(onClick)
        }
    }

    fun onBind(item: ActiveReminderDomain) = with(binding) {
        this@MaintenanceViewHolder.item = item

        // Interval and units are joined with a space, for example 500 and "km" give "500 km".
        intervalValue.text = "${item.serviceInterval} ${item.serviceUnits}"
        trackerName.text = item.trackerName
        serviceType.text = item.serviceName
        serviceTypeIcon.contentDescription = item.serviceName
        serviceTypeIcon.setImageResource(MaintenanceServiceTypeUtil.getServiceTypeIcon(item.serviceName))

        // A zero or positive nextServiceDue gets the normal color, and a negative one, meaning
        // overdue, gets red.
        val color = if (item.nextServiceDue >= 0) {
            ContextCompat.getColor(binding.dueTime.context, R.color.quick_filter_foreground_color)
        } else {
            ContextCompat.getColor(binding.dueTime.context, R.color.alerts_red)
        }

        // Overdue values are marked by the red color, so the leading minus sign is not shown
        dueTime.text =
            if (item.getNextDueWithUnitsMessage().startsWith("-")) item.getNextDueWithUnitsMessage().drop(
                MINUS_INDEX
            )
            else item.getNextDueWithUnitsMessage()

        dueTime.setTextColor(color)
    }

    private companion object {
        /**
         * Dropping one character removes only the leading minus, so "-5 days" is shown as "5
         * days".
         */
        const val MINUS_INDEX = 1
    }

}
