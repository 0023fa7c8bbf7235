package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterCheckboxBinding

/**
 * Checkbox child row. Its binding is internal, so any code in this module can bind a
 * GetFilterItemDomain into it.
 */
class ItemChildFilterCheckBoxViewHolder(
    internal val binding: ItemFilterCheckboxBinding,
    override val listener: FilterChildrenChangeListeners,
) :
    BaseChildViewHolder<GetFilterItemDomain>(binding.root) {

    companion object
}
