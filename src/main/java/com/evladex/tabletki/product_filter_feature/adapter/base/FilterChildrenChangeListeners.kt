/*
 * Adds filter callbacks to the shared child-change listener: price range updates, show-more taps,
 * per-group search text and checked values. It also declares two queries that a group holder asks,
 * one about dividers and one about selected counts.
 */
package com.evladex.tabletki.product_filter_feature.adapter.base

import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.core.domain.GetFilterItemDomain

interface FilterChildrenChangeListeners : ChildrenChangeListeners {
    fun updatePriceRange(
        position: Int,
        min: Int,
        selected: Boolean,
    )

    fun onShowMoreClicked(position: Int)

    fun onSearchTextChanged(
        parentPosition: Int,
        text: String,
    )

    fun onFilterChecked(domain: GetFilterItemDomain)

    fun shouldShowDivider(position: Int): Boolean

    fun getSelectedCount(parentPosition: Int): Int
}
