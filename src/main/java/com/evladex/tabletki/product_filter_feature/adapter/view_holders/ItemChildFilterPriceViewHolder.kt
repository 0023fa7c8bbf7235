package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterPriceBinding

/**
 * Price child row. Its binding is internal, so code in this module can fill it and attach
 * listeners.
 */
class ItemChildFilterPriceViewHolder(
    internal val binding: ItemFilterPriceBinding,
    override val listener: FilterChildrenChangeListeners,
) :
    BaseChildViewHolder<GetFilterItemDomain>(binding.root) {

    companion object
}
