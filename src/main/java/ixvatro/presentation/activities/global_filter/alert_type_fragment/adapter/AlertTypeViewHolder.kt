/*
 * Binds one alert type to a row and turns checkbox changes into a callback that receives a copy of
 * the item carrying the new checked state.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemFilterWithImageBinding

import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.util.StatusIconUtil

class AlertTypeViewHolder(
    private val binding: ItemFilterWithImageBinding,
    onClick: (AlertTypeDomain) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until the first onBind, so checkbox changes before that point are ignored.
     */
    private var item: AlertTypeDomain? = null

    init {
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            item?.let {
                val copy = it.copy(isSelected = isChecked)
                onClick(copy)
            }
        }
    }

    fun onBind(item: AlertTypeDomain) {
        this.item = item
        binding.titleTextView.text = item.alertName
        // Because item is assigned first, a listener call triggered here reports the new item with
        // its own isSelected value.
        binding.checkbox.isChecked = item.isSelected
        binding.iconImageView.setImageResource(StatusIconUtil.getResourceVectorWithAlertCode(item.alertCode))
    }
}
