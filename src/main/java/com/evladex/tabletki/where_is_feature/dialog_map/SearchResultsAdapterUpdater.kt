/*
 * Replaces the items in the results list's adapter; if the adapter is missing or is not a
 * SearchAdapter, nothing happens.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.default_search_dialog.SearchAdapter

class SearchResultsAdapterUpdater(
    private val fragment: BaseMapWhereIsDialogFragment
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        (fragment.binding.citiesList.adapter as? SearchAdapter)?.replaceItems(items)
    }
}
