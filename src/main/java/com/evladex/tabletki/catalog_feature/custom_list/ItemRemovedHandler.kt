package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.ItemSkuDomain

class ItemRemovedHandler(
        private val fragment: CustomListFragment
) : (Int) -> Unit {

    /**
     * Removes the first SKU row with this goods code, and one from the header's count. An unknown
     * code leaves the list unchanged.
     */
    override fun invoke(goodsCode: Int) {
        val adapter = fragment.binding.recyclerView.adapter as CustomListAdapter

        adapter.items.find {
            return@find it is ItemSkuDomain && it.id == goodsCode
        }?.let {
            adapter.removeItem(it)
            fragment.viewModel.itemCount.set(fragment.viewModel.itemCount.get() - 1)
        }
    }
}
