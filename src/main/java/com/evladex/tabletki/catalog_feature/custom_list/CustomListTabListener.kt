/*
 * Reacts to tab changes in the custom list's TabLayout. The fragment's isFirstLoad flag swallows
 * the first selection or reselection event. After that, reselecting a tab only scrolls to the top,
 * while selecting one also rewrites the request filters from the tab's category and reloads the
 * items.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.FilterItemDomain

class CustomListTabListener(private val fragment: CustomListFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The first event after isFirstLoad is set is consumed here and clears the flag, so it
        // causes neither a scroll nor a reload.
        if (fragment.isFirstLoad) {
            fragment.isFirstLoad = false
        } else {
            fragment.scrollListToTop()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (fragment.isFirstLoad) {
            fragment.isFirstLoad = false
        } else {
            // A tag that is not a Category scrolls but does not reload. A category code becomes
            // one filter on field "ct", and a null code clears the filters. With no request body,
            // the filters stay as they are but loadItems still runs.
            fragment.scrollListToTop()

            (tab?.tag as? BaseDataDomain.Category)?.let { category ->

                fragment.viewModel.requestBody?.let { requestBody ->
                    requestBody.items = if (category.code != null) listOf(
                        FilterItemDomain(
                            field = "ct",
                            value = category.code,
                            filterName = category.title,
                            valueName = category.title
                        )
                    ) else emptyList()
                }

                fragment.viewModel.loadItems()
            }
        }

    }
}
