/*
 * Binds a fixed link row whose model data is not read. A click anywhere on the row asks the
 * listener to launch the shopping-list screen.
 */
package com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.databinding.ItemShoppingListLinkBinding
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.enums.ScreenViewType

class ShoppingListLinkViewHolder(
    val binding: ItemShoppingListLinkBinding,
) : BaseViewHolder<Models.ShoppingListModel, GlobalSearchAdapter.OnItemClickListener>(binding) {

    override fun bind(
        model: Models.ShoppingListModel,
        listeners: GlobalSearchAdapter.OnItemClickListener
    ) {
        with(binding) {
            // launchFragment gets ScreenViewType.SHOPLIST and null as its second argument.
            root.setSafeOnClickListener {
                listeners.launchFragment(ScreenViewType.SHOPLIST, null)
            }
        }
    }
}
