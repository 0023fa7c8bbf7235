/*
 * Binds a search link row that shows the item's name and, on tap, opens a screen for its type and
 * code through the listener cast to BaseFragmentListener.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemGroupLinkBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class LinkViewHolder(
    private val binding: ItemGroupLinkBinding
) : BaseViewHolder<Group.SearchItem, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(
        item: Group.SearchItem,
        listeners: CatalogAdapter.OnItemClickListener
    ) {
        binding.tv.text = item.name

        // Passes the type, code and name positionally with a null last argument; the cast throws
        // if the listener is not a BaseFragmentListener.
        binding.root.setOnClickListener {
            (listeners as BaseFragmentListener).launchFragment(
                item.screenViewType,
                item.code,
                item.name,
                null
            )
        }
    }
}
