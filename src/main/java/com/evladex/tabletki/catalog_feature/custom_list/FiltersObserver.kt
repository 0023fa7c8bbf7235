/*
 * Applies filters chosen on another screen to this list. It takes the pending search value from
 * the shared view model, logs the event, moves the tab strip to match a single category filter,
 * then replaces the filter items in the request body and reloads the list.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain

class FiltersObserver(private val owner: CustomListFragment) : (Any?) -> Unit {
    override fun invoke(pendingValue: Any?) {
        if (pendingValue != null) {
            // The pending value is cleared first so each search is applied once; a null value is
            // ignored by the check above.
            owner.sharedViewModel.setPendingValue(null)
            if (pendingValue is SearchDomain) {
                owner.context.logEvent2(
                    "Filters_Applied",
                    owner.javaClass.simpleName
                )

                // Only exactly one filter with key "ct" picks a tab. With none or with several,
                // the tab selection stays as it is.
                pendingValue.filtersList.filter { it.key == "ct" }.also { list ->
                    if (list.size == 1) {
                        var isTabFound = false
                        for (i in 0 until owner.binding.tabLayout.tabCount) {
                            val tab = owner.binding.tabLayout.getTabAt(i)
                            val tag = tab?.tag
                            if (tag is BaseDataDomain.Category && tag.code == list.first().id) {
                                // isFirstLoad becomes true only when the selection actually moves.
                                // For example, it is true when moving from tab 0 to tab 2, and
                                // false when tab 2 is already selected.
                                owner.isFirstLoad = owner.binding.tabLayout.selectedTabPosition != i
                                owner.binding.tabLayout.selectTab(tab)
                                isTabFound = true
                                break
                            }
                        }
                        // No tab matches the category filter: fall back to the first tab
                        if (!isTabFound) {
                            owner.isFirstLoad = owner.binding.tabLayout.selectedTabPosition != 0
                            owner.binding.tabLayout.selectTab(owner.binding.tabLayout.getTabAt(0))
                        }
                    }
                }

                owner.viewModel.requestBody?.apply {
                    // The request items are replaced rather than merged, so an empty filter list
                    // clears every filter before the reload.
                    items = pendingValue.filtersList.map {
                        FilterItemDomain(it.key, it.id, it.filterName, it.name)
                    }
                }

                owner.viewModel.loadItems()
            }
        }
    }
}
