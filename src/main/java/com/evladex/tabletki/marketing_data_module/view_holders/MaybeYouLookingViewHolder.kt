/*
 * Holds the binding for a "maybe you are looking for" item, typed to MaybeYouLookingDomain and the
 * listener of ProductInThisSeriesAdapter rather than CatalogAdapter.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.MaybeYouLookingDomain
import com.evladex.tabletki.marketing_data_module.ProductInThisSeriesAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemMaybeYouSearchBinding

class MaybeYouLookingViewHolder(
    val binding: ItemMaybeYouSearchBinding
) : BaseViewHolder<MaybeYouLookingDomain, ProductInThisSeriesAdapter.OnItemClickListener>(binding) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
