/*
 * Binds one SKU item of a product series. It hands the item to the layout's data-binding variable
 * and makes the whole row clickable. The click is sent through ProductInThisSeriesItemClick to the
 * SKU listener.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.SkuClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.marketing_data_module.databinding.ItemProductInThisSeriesBinding

class ProductInThisSeriesViewHolder(val binding: ItemProductInThisSeriesBinding) :
    BaseViewHolder<ItemSkuDomain, SkuClickListener>(binding) {

    override fun bind(item: ItemSkuDomain, listeners: SkuClickListener) {
        binding.item = item
        // A new click object is made on each bind, replacing the previous one, so a recycled row
        // reports the current item.
        binding.root.setOnClickListener(ProductInThisSeriesItemClick(listeners, item))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
