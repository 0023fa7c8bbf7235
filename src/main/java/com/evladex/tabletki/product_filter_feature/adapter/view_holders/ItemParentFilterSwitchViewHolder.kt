package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBinding

/**
 * Switch-type group header. It uses the same listener callbacks as the card header.
 */
class ItemParentFilterSwitchViewHolder(
    override val binding: ItemFilterSwitchBinding,
    override val listener: FilterChildrenChangeListeners,
) :
    BaseParentViewHolder<ItemGroup>(binding) {

    companion object
}
