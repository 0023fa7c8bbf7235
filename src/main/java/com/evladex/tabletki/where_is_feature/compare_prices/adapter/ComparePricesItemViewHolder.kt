package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.databinding.ItemComparePricesBinding

class ComparePricesItemViewHolder(internal val binding: ItemComparePricesBinding) :
    BaseViewHolder<ComparePharmacyProduct, ComparePricesAdapter.OnClickListener>(binding) {

    /**
     * Held on the holder rather than the item. It starts collapsed and is flipped by
     * ExpandClickHandler.
     */
    var expanded: Boolean = false
}
