/*
 * Binds one service type to a title and checkbox, and reports checkbox changes as a copy of the
 * bound item with the new selected state.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.databinding.ItemFilterBinding
import ixvatro.domain.model.maintenance.ServiceTypeDomain

class ServiceTypeFilterViewHolder(
    private val binding: ItemFilterBinding,
    onClick: (ServiceTypeDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var item: ServiceTypeDomain? = null

    init {
        binding.checkboxRowDetailOption.setOnCheckedChangeListener { _, isChecked ->
            item?.run { copy(isSelected = isChecked) }?.let(onClick)
        }
    }

    fun onBind(item: ServiceTypeDomain) {
        this.item = item
        binding.optionTitleTextView.text = item.serviceName
        // This runs after item is set, so if it changes the checkbox state, the listener emits the
        // newly bound item with its own selection value.
        binding.checkboxRowDetailOption.isChecked = item.isSelected
    }
}
