/*
 * Shows active maintenance reminders in a RecyclerView list and publishes row taps as a shared
 * flow. Each view holder created here gets a callback that emits the tapped reminder. The diff
 * callback matches rows by reminder id and redraws a row only when its next-due value changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.MaintenanceListItemLayoutBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.maintenance.ActiveReminderDomain

class MaintenanceAdapter : ListAdapter<ActiveReminderDomain, MaintenanceViewHolder>(diffCallback) {

    /**
     * A buffer of one with DROP_OLDEST means tryEmit never fails or suspends, so a slow collector
     * only gets the latest tap; taps made while nothing collects are lost.
     */
    private val _clicksSharedFlow = MutableSharedFlow<ActiveReminderDomain>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1
    )
    val clicksSharedFlow: SharedFlow<ActiveReminderDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceViewHolder {
        val binding = MaintenanceListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MaintenanceViewHolder(binding) { item ->
            _clicksSharedFlow.tryEmit(item)
        }
    }

    override fun onBindViewHolder(holder: MaintenanceViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    private companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ActiveReminderDomain>() {
            override fun areItemsTheSame(
                oldItem: ActiveReminderDomain,
                newItem: ActiveReminderDomain
            ): Boolean {
                return oldItem.reminderId == newItem.reminderId
            }

            override fun areContentsTheSame(
                oldItem: ActiveReminderDomain,
                newItem: ActiveReminderDomain
            ): Boolean {
                // Only nextServiceDue is compared, so a change in other fields, such as tracker
                // name or interval, does not rebind an existing row.
                return oldItem.nextServiceDue == newItem.nextServiceDue
            }
        }
    }
}
