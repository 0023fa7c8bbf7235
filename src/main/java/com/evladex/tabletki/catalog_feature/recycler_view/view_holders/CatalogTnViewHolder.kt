/*
 * Binds a catalog block row: a title, an optional "show all" link and a strip of product views
 * that is rebuilt on every bind. The product views get the adapter's listener. The link casts that
 * same listener to BaseFragmentListener to open a filtered screen. When a height is supplied, the
 * strip and the whole row are resized around it.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.view_holders

import android.view.View
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.marketing_data_module.databinding.ItemTnCatalogBinding
import com.evladex.tabletki.catalog_feature.recycler_view.CatalogAdapter
import com.evladex.tabletki.catalog_feature.recycler_view.views.ProductInThisSeriesView
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.repositories.BaseFragmentListener

class CatalogTnViewHolder(
    private val binding: ItemTnCatalogBinding,
    private val height: Int?
) : BaseViewHolder<BaseBlocksDomain.Block.Catalog, CatalogAdapter.OnItemClickListener>(binding) {

    override fun bind(
        item: BaseBlocksDomain.Block.Catalog,
        listeners: CatalogAdapter.OnItemClickListener
    ) {
        binding.apply {
            tvTitle.text = item.title
            // The link is hidden when there is no filter, and the click body below also does
            // nothing in that case.
            tvShowAll.setShow(item.catalogFilter != null)
            tvShowAll.setSafeOnClickListener {
                // The listener must also implement BaseFragmentListener, or this cast throws
                // ClassCastException on click; the search request carries only the filter's type
                // name, value and items.
                item.catalogFilter?.let {
                    (listeners as BaseFragmentListener).launchFragment(
                        screenViewType = it.screenViewType,
                        value = it.value,
                        title = it.title,
                        searchRequest = UrlDomain.SearchRequest(
                            it.screenViewType?.name,
                            it.value,
                            it.filterItems,
                            null,
                            null,
                            null
                        )
                    )
                }
            }

            height?.let {
                val parentParams = root.layoutParams
                val llItemsParams = llItems.layoutParams
                // Measuring with UNSPECIFIED specs gives the title its natural height before
                // layout, and the row height below depends on it.
                tvTitle.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (height > 0) {
                    llItemsParams.height = height
                    // Row height is the strip height plus a fixed dimension plus two and a half
                    // title heights in integer math, so height 300 with a 41 px title gives 300 +
                    // the dimension + 102.
                    parentParams.height = height + root.resources.getDimensionPixelOffset(
                        R.dimen.thirty_nine
                    ) + (5 * tvTitle.measuredHeight / 2)
                }
                root.layoutParams = parentParams
                llItems.layoutParams = llItemsParams
                executePendingBindings()
            }

            // Views are cleared first so a recycled holder does not keep the previous item's
            // products; a null list leaves the strip empty.
            llItems.removeAllViews()
            item.listGoods?.forEach {
                llItems.addView(
                    ProductInThisSeriesView(root.context, it, height, listeners)
                )
            }
        }
    }
}
