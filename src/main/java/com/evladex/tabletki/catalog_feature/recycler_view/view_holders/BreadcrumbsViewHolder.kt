/*
 * Binds one breadcrumb row: shows its name and, on tap, opens the screen it points to.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.BreadcrumbsDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener
import com.evladex.tabletki.resources.databinding.ItemBreadcrumbsBinding

class BreadcrumbsViewHolder(private val binding: ItemBreadcrumbsBinding) :
    BaseViewHolder<BreadcrumbsDomain, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(item: BreadcrumbsDomain, listeners: CatalogAdapter.OnItemClickListener) {

        with(binding) {
            tvTitle.text = item.name

            // The listener must also implement BaseFragmentListener, or the cast throws on tap.
            // The integer code is passed as text, together with the name and a null last argument.
            root.setOnClickListener {
                (listeners as BaseFragmentListener).launchFragment(
                    item.screenViewType,
                    item.intCode.toString(),
                    item.name,
                    null
                )
            }

            executePendingBindings()
        }
    }
}
