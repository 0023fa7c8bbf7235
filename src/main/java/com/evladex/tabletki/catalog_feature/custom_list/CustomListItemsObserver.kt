/*
 * Applies a full result to the custom list screen, replacing its items rather than appending them.
 * It first reconciles the tab layout with the number of "ct" filters in the view model's request
 * body. It then updates the title, filter count, first-load flag and selected-filter strip, and
 * last swaps the list and picks the empty-state message.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.recycler_view.CustomListAdapter
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.FilterSelectedFiltersAdapter

internal class CustomListItemsObserver(
    private val fragment: CustomListFragment
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        fragment.lastEditMode = fragment.viewModel.isOffline.get()

        // Counts request filters whose field is "ct"; a null body or item list counts as 0.
        val countFilters = fragment.viewModel.requestBody?.items?.filter {
            it.field == "ct"
        }?.size ?: 0
        // Two or more "ct" filters force the first tab, unless it is already selected.
        if (countFilters > 1 && fragment.binding.tabLayout.selectedTabPosition != 0) {
            fragment.isFirstLoad = true
            fragment.binding.tabLayout.selectTab(
                fragment.binding.tabLayout.getTabAt(
                    0
                )
            )
        } else if (
            list.isEmpty() &&
            fragment.viewModel.requestBody?.items?.size == 1 &&
            countFilters == 1
        ) {
            // An empty result whose only filter is one "ct" filter drops the current tab and
            // returns to the first.
            fragment.isFirstLoad = false
            fragment.binding.tabLayout.removeTabAt(fragment.binding.tabLayout.selectedTabPosition)
            fragment.binding.tabLayout.selectTab(
                fragment.binding.tabLayout.getTabAt(
                    0
                )
            )
            // The tab layout stays visible only while more than two tabs remain.
            fragment.binding.tabLayout.setVisibleIf(
                fragment.binding.tabLayout.tabCount > 2
            )
        }

        if (fragment.viewModel.title.get().isNullOrBlank() && fragment.viewModel.requestBody?.value == "VIEWED") {
            fragment.viewModel.title.set(fragment.resources.getString(R.string.viewed_history_view_title))
        }
        // True when the body or its items are null, or when there are no items.
        fragment.viewModel.isFirstLoad.set(fragment.viewModel.requestBody?.items?.isNullOrEmpty() ?: true)
        fragment.binding.filterTextView.text = (fragment.viewModel.requestBody?.items?.size ?: 0).toString()
        // When any filter is set, a "clear" item leads the selected filters
        val selectedFilters = if (fragment.viewModel.requestBody?.items.isNullOrEmpty()) {
            emptyList<GetFilterItemDomain>()
        } else {
            // Each request item maps to its field, value and valueName, so two filters give three
            // entries with "clear" first.
            listOf(GetFilterItemDomain("clear")) + (fragment.viewModel.requestBody?.items?.map {
                GetFilterItemDomain(
                    it.field,
                    it.value,
                    it.valueName
                )
            } ?: emptyList())
        }
        (fragment.binding.recyclerViewMain.adapter as? FilterSelectedFiltersAdapter)?.replaceItems(selectedFilters)
        fragment.binding.recyclerViewMain.setVisibleIf(selectedFilters.isNotEmpty())
        (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.apply {
            showPaginationLoader = fragment.viewModel.hasMoreItems.get()
        }
        (fragment.binding.recyclerView.adapter as? CustomListAdapter)?.replaceItems(
            list
        )

        fragment.binding.recyclerView.setVisibleIf(list.isNotEmpty())
        if (list.isEmpty()) {
            // The root message appears only on the first tab with no filters; any filter or
            // another tab gets the general message.
            fragment.binding.emptyTextView.text =
                if (fragment.viewModel.requestBody?.items.isNullOrEmpty() && fragment.binding.tabLayout.selectedTabPosition == 0) fragment.resources.getString(
                    R.string.custom_list_screen_empty_root
                )
                else fragment.resources.getString(R.string.custom_list_screen_empty)
        }
    }

}
