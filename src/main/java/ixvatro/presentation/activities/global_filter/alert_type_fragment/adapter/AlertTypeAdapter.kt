/*
 * Shows alert types as rows with a checkbox, a title and an icon, and reports checkbox changes
 * through a flow. The DiffUtil callback matches rows by alertCode and redraws a row when its name
 * or selection changes. Each view holder gets the flow's tryEmit as its click callback, so every
 * toggle reaches the collectors of clicksSharedFlow.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ixvatro.databinding.ItemFilterWithImageBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.alert.AlertTypeDomain

class AlertTypeAdapter :
    ListAdapter<AlertTypeDomain, AlertTypeViewHolder>(
        object : DiffUtil.ItemCallback<AlertTypeDomain>() {
            override fun areItemsTheSame(
                oldItem: AlertTypeDomain,
                newItem: AlertTypeDomain,
            ): Boolean = oldItem.alertCode == newItem.alertCode

            /**
             * The icon is not compared because it is derived from alertCode, which areItemsTheSame
             * has already matched.
             */
            override fun areContentsTheSame(
                oldItem: AlertTypeDomain,
                newItem: AlertTypeDomain,
            ): Boolean =
                oldItem.alertName == newItem.alertName &&
                    oldItem.isSelected == newItem.isSelected
        },
    ) {

    // With no replay, one extra buffer slot and DROP_OLDEST, tryEmit never suspends. A slow
    // collector gets only the latest pending toggle, and toggles made while nothing collects are
    // lost.
    private val _clicksSharedFlow =
        MutableSharedFlow<AlertTypeDomain>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST,
        )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AlertTypeViewHolder {
        val binding =
            ItemFilterWithImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return AlertTypeViewHolder(binding, _clicksSharedFlow::tryEmit)
    }

    override fun onBindViewHolder(
        holder: AlertTypeViewHolder,
        position: Int,
    ) {
        // Reads from currentList, the list that was last submitted and applied, so the position
        // matches what the RecyclerView shows.
        holder.onBind(currentList[position])
    }
}
