/*
 * Handles items to append to the custom list: it first syncs the adapter's pagination loader with
 * hasMoreItems, then appends the items unless the list is empty.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter

internal class CustomListAppendObserver(
    private val fragment: CustomListFragment
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.apply {
            showPaginationLoader = fragment.viewModel.hasMoreItems.get()
        }
        if (list.isEmpty().not()) {
            (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.appendItems(
                list
            )
        }
    }
}
