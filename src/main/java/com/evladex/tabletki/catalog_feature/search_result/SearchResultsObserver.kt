/*
 * Takes emitted search results and hides the loading skeleton, then either fills the card adapter
 * or expands the app bar. The card list is visible only when results exist.
 */
package com.evladex.tabletki.catalog_feature.search_result

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter

internal class SearchResultsObserver(
    private val fragment: SearchResultFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = value as ArrayList<Any>?
        fragment.skeleton.hide()
        // Null or empty input leaves the adapter's earlier items in place; only visibility
        // changes.
        if (!result.isNullOrEmpty()) {
            (fragment.binding.rvCards.adapter as? SearchResultAdapter)
                ?.replaceItems(result)
        } else fragment.binding.appBarLayout.setExpanded(true)
        fragment.binding.rvCards.setVisibleIf(!result.isNullOrEmpty())
    }
}
