/*
 * Wraps the binding of the clear-all chip. It holds no logic, and the adapter sets its click
 * handler each time it binds the chip.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSelectedClearBinding

class ItemSelectedFilterClearViewHolder(
    val binding: ItemFilterSelectedClearBinding,
) : BaseViewHolder<GetFilterItemDomain, FilterSelectedFiltersAdapter.OnItemClickListener>(binding) {

    companion object
}
