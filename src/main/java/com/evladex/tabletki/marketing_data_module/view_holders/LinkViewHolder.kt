/*
 * Holds the binding for one group link row, typed to a Group.SearchItem and the catalog click
 * listener, and declares a DEFAULT_VALUE constant of 0.
 */
package com.evladex.tabletki.marketing_data_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.marketing_data_module.databinding.ItemGroupLinkBinding

class LinkViewHolder(val binding: ItemGroupLinkBinding) :
    BaseViewHolder<Group.SearchItem, CatalogAdapter.OnItemClickListener>(binding) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
