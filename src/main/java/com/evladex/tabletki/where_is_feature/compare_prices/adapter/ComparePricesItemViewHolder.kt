package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBinding

class ComparePricesItemViewHolder(internal val binding: ItemComparePricesBinding) :
    BaseViewHolder<ComparePharmacyProduct, ComparePricesAdapter.OnClickListener>(binding) {

    /**
     * Held on the holder rather than the item. The adapter sets it from the rows on each bind, and
     * ExpandClickHandler flips it.
     */
    var expanded: Boolean = false
}
