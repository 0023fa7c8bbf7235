package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.product_filter_feature.R
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBinding

/**
 * Switch-type group header. It uses the same listener callbacks as the card header.
 */
class ItemParentFilterSwitchViewHolder(
    val binding: ItemFilterSwitchBinding,
    val listener: FilterChildrenChangeListeners,
) :
    BaseParentViewHolder<ItemGroup>(binding) {

    /**
     * The switch shows the group's checked state. Tapping the row toggles the switch and reports
     * it; tapping the switch itself only reports its new state; holding the title shows the count
     * of goods the choice leaves.
     */
    fun bindGroup(item: ItemGroup) {
        binding.titleText.setText(R.string.findAlternative)
        binding.filterSwitch.isChecked = item.isChecked
        binding.root.setOnClickListener(FilterSwitchClickListener(binding, this, item))
        binding.filterSwitch.setOnClickListener(FilterSwitchClickListener(this, item, binding))
        binding.titleText.setOnTouchListener(FilterSwitchTouchListener(this, binding))
        binding.executePendingBindings()
    }

    companion object
}
