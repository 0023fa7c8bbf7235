package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.popBackStackSafe

/**
 * The list changed on the server (a product left the waiting list, or the list was deleted): a
 * deleted list closes its screen; otherwise the filters are cleared and the list reloads from its
 * first page.
 */
internal class CustomListRefreshObserver(
    private val fragment: CustomListFragment
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        if (fragment.viewModel.isDeleted) {
            popBackStackSafe(fragment)
            return
        }
        // Clearing the filter items and flagging the first page makes the next load start from
        // scratch.
        fragment.viewModel.requestBody?.items = emptyList()
        fragment.viewModel.isFirstPage = true
        fragment.setUpToolBarMenu()
        fragment.viewModel.loadItems()
    }
}
