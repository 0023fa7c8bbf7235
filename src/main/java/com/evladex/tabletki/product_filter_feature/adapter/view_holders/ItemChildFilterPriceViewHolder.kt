package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.base.recycler_view.view_holders.ClickDispatcher
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBinding

/**
 * Price child row. Its binding is internal, so code in this module can fill it and attach
 * listeners.
 */
class ItemChildFilterPriceViewHolder(
    internal val binding: ItemFilterPriceBinding,
    val listener: FilterChildrenChangeListeners,
) :
    BaseChildViewHolder<GetFilterItemDomain>(binding.root) {

    /**
     * The item's id holds its range as "min-max". The slider spans it and its texts follow the
     * chosen values; a tap on the row selects the range the texts show.
     */
    fun bindItem(item: GetFilterItemDomain) {
        val range = item.id?.split("-")?.mapNotNull { it.trim().toFloatOrNull() }.orEmpty()
        binding.minPriceText.text = item.name
        binding.priceRange.setOnRangeChangedListener(PriceRangeChangedListener(binding))
        if (range.size == 2) {
            binding.priceRange.setRange(range[0], range[1])
            binding.priceRange.setProgress(range[0], range[1])
        }
        binding.root.setOnClickListener(ClickDispatcher(item, binding, 1, this))
        binding.executePendingBindings()
    }

    companion object
}
