/*
 * Feeds search-in-pharmacy products into a list built on SimpleBaseAdapter, handing it the layout,
 * a diff callback and an untyped handler. Rows are bound by SearchItemViewHolder, which casts the
 * layout binding and expects the handler to implement SearchInPharmacyHandler.
 */
package com.evladex.tabletki.basket_feature.search.recycler_view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.evladex.tabletki.base.recycler_view.BaseAdapter
import com.evladex.tabletki.base.recycler_view.SimpleBaseAdapter
import com.evladex.tabletki.basket_feature.databinding.ItemSearchInPharmacyBinding
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain

internal class SearchInPharmacyAdapter(
    layoutId: Int,
    diffUtils: DiffUtil.ItemCallback<SearchByPharmacyProductDomain> =
        object : DiffUtil.ItemCallback<SearchByPharmacyProductDomain>() {
            /**
             * The identity check and the content check both use full equality. An item whose
             * fields change therefore counts as a different item and is diffed as a removal plus
             * an insertion, not as an in-place change.
             */
            override fun areItemsTheSame(
                oldItem: SearchByPharmacyProductDomain,
                newItem: SearchByPharmacyProductDomain
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SearchByPharmacyProductDomain,
                newItem: SearchByPharmacyProductDomain
            ): Boolean {
                return oldItem == newItem
            }
        },
    searchInPharmacyHandler: Any?
) : SimpleBaseAdapter<SearchByPharmacyProductDomain>(layoutId, diffUtils, searchInPharmacyHandler) {

    // Callbacks for row actions, receiving either the clicked product or its name, description and
    // code.
    interface SearchInPharmacyHandler {
        fun onProductClick(
            productName: String,
            description: String?,
            intCode: Int?,
            utm: UtmDataDomain?
        )

        fun onAddToBasket(searchInPharmacyProductDomain: SearchByPharmacyProductDomain)

        fun onPharmacyClick(body: SearchByPharmacyBodyDomain)
    }

    // The layout behind layoutId must inflate to ItemSearchInPharmacyBinding, or this cast throws.
    override fun createViewHolder(binding: ViewDataBinding): BaseAdapter.BaseViewHolder<SearchByPharmacyProductDomain> {
        return SearchItemViewHolder(binding as ItemSearchInPharmacyBinding)
    }
}
