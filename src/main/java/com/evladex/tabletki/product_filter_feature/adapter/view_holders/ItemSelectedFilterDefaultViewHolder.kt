/*
 * Wraps the binding of one selected-filter chip. The adapter fills its subtitle and click handler,
 * so this holder only keeps the binding within reach.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding

class ItemSelectedFilterDefaultViewHolder(
    val binding: ItemFilterSelectedCardBinding,
) : BaseViewHolder<GetFilterItemDomain, FilterSelectedFiltersAdapter.OnItemClickListener>(binding) {

    companion object
}
