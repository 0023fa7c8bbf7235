/*
 * Binds a category tile and, when display metrics are supplied, sizes it as a square half the
 * screen width. Tapping the ripple overlay casts the adapter listener to BaseFragmentListener and
 * opens a screen built from the item's filter.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.util.DisplayMetrics
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCategoryBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class CategoryTnViewHolder(
    private val binding: ItemTnCategoryBinding,
) : BaseViewHolder<BaseBlocksDomain.Block.Item, CatalogAdapter.OnItemClickListener>(binding) {

    /**
     * Set by the holder's creator before binding; while it is null, the tile keeps the size from
     * its layout.
     */
    var displayMetrics: DisplayMetrics? = null

    override fun bind(
        item: BaseBlocksDomain.Block.Item,
        listeners: CatalogAdapter.OnItemClickListener
    ) {
        binding.apply {
            data = item

            displayMetrics?.let {
                mainLayout.layoutParams = mainLayout.layoutParams.apply {
                    // A 1080 px wide screen gives a 540 by 540 px tile; both sides use the width
                    // so the tile stays square.
                    width = (it.widthPixels * 0.5).toInt()
                    height = (it.widthPixels * 0.5).toInt()
                }
                executePendingBindings()
            }

            // Every filter field is read null-safely, so an item without a filter still launches,
            // with null type, value and items, and no title is passed.
            viewRipple.setSafeOnClickListener {
                (listeners as BaseFragmentListener).launchFragment(
                    screenViewType = item.filter?.screenViewType,
                    value = item.filter?.value,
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
