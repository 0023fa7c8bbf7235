/*
 * Takes a list emitted for the horizontal results and hands it to the horizontal adapter when that
 * adapter is a SearchResultAdapter. The list is shown only when it has items.
 */
package com.evladex.tabletki.catalog_feature.search_result

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.search_result.recycler_view.SearchResultAdapter

internal class HorizontalResultsObserver(
    private val fragment: SearchResultFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = value as ArrayList<Any>?
        (fragment.binding.rvHorizontal.adapter as? SearchResultAdapter)
            ?.replaceItems(result!!)
        fragment.binding.rvHorizontal.setVisibleIf(!result.isNullOrEmpty())
    }
}
