/*
 * Puts fresh goods data on the matching SKU row of the custom-list adapter and redraws only that
 * row. The first ItemSkuDomain whose id equals goodsCode is changed in place. With no match, or an
 * adapter that is not a CustomListAdapter, nothing changes.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain

class GoodsDataUpdateHandler(
        private val fragment: CustomListFragment
) : (GoodsDataDomain) -> Unit {

    override fun invoke(goods: GoodsDataDomain) {
        (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.items?.let { list ->

            list.find {
                return@find it is ItemSkuDomain && it.id == goods.goodsCode
            }?.let { item ->

                val itemIndex = list.indexOf(item)
                (item as ItemSkuDomain).goodsData = goods
                (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.notifyItemChanged(itemIndex)
            }
        }
    }
}
