/*
 * Shows a list of groups as checkbox rows and publishes each checkbox toggle as a group value on a
 * shared flow. DiffUtil matches rows by groupId and redraws a row when its name or selection
 * changes. Each view holder gets a callback that pushes the toggled group into the flow, and
 * collectors read it through clicksSharedFlow.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.user.GroupDomain

class GroupFilterAdapter : ListAdapter<GroupDomain, GroupFilterViewHolder>(object : DiffUtil.ItemCallback<GroupDomain>() {
    override fun areItemsTheSame(oldItem: GroupDomain, newItem: GroupDomain): Boolean {
        return oldItem.groupId == newItem.groupId
    }

    override fun areContentsTheSame(oldItem: GroupDomain, newItem: GroupDomain): Boolean {
        return oldItem.groupName == newItem.groupName &&
                oldItem.isSelected == newItem.isSelected
    }
}) {
    // With no replay and a one-slot buffer that drops the oldest value, tryEmit never suspends. A
    // toggle made while nobody collects is lost, and a newer toggle replaces an unread one.
    private val _clicksSharedFlow = MutableSharedFlow<GroupDomain>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val clicksSharedFlow: SharedFlow<GroupDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupFilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupFilterViewHolder(binding) {
            _clicksSharedFlow.tryEmit(it)
        }
    }

    override fun onBindViewHolder(holder: GroupFilterViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
