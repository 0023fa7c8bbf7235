/*
 * Binds a button row whose tap either follows a link or opens a filtered screen.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemButtonBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.catalog_feature.recycler_view.model.ButtonModel
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class ButtonViewHolder(private val binding: ItemButtonBinding) :
    BaseViewHolder<ButtonModel, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(item: ButtonModel, listeners: CatalogAdapter.OnItemClickListener) {
        with(binding) {
            btn.text = item.title
            btn.setSafeOnClickListener {
                // A link wins whenever it is non-blank. Otherwise the filter's screen type, value
                // and title open a screen, and the same filter builds the search request, with the
                // screen type given by name and the last three fields null. With no filter, every
                // argument is null. This branch needs the listener to also implement
                // BaseFragmentListener, or the cast throws.
                if (!item.url.isNullOrBlank()) listeners.handleUrlClick(item.url)
                else (listeners as BaseFragmentListener).launchFragment(
                    item.filter?.screenViewType,
                    item.filter?.value,
                    item.filter?.title,
                    searchRequest = UrlDomain.SearchRequest(
                        item.filter?.screenViewType?.name,
                        item.filter?.value,
                        item.filter?.filterItems,
                        null,
                        null,
                        null
                    )
                )
            }
        }
    }
}
