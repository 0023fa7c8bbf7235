/*
 * Opens the "more filters" dialog with the shared more-filter options, after first marking each
 * option selected to match the map's current state. An option counts as selected when a
 * FilterDefaultDomain with the same key and value is among the selected filters. For key
 * "more_filters", four values are read from the search request instead. The dialog receives the
 * options as an array together with a clone of the search request.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragmentArgs

class MoreFiltersHandler(private val fragment: MapWhereIsDialogFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val moreFilters = fragment.sharedViewModel.moreFilters.value
        moreFilters?.forEach { filter ->
            filter.selected = fragment.mapViewModel.selectedFilters.find {
                it is FilterDefaultDomain && it.key == filter.key &&
                        it.value == filter.value
            } != null
            // For these values the search request overrides the list match: for example, "13" is
            // selected only when the first search filter has a minCount above 0, and a null
            // request leaves all four unselected.
            if (filter.key == "more_filters") {
                when (filter.value) {
                    "7" -> {
                        filter.selected = fragment.mapViewModel.searchRequest?.additionalFilter?.inStock == true
                    }
                    "11" -> {
                        filter.selected = fragment.mapViewModel.searchRequest?.additionalFilter?.fractionalOnly == true
                    }
                    "12" -> {
                        filter.selected = fragment.mapViewModel.searchRequest?.additionalFilter?.onlyWholeList == true
                    }
                    "13" -> {
                        filter.selected = (fragment.mapViewModel.searchRequest?.searchFilter?.firstOrNull()?.minCount ?: 0) > 0
                    }
                }
            }
        }
        // When there are no more-filter options, nothing is opened.
        moreFilters?.let { filters ->
            val arguments = DefaultFiltersDialogFragmentArgs.Builder(
                "more_filters",
                fragment.resources.getString(R.string.filters_text),
                filters.toTypedArray(),
                fragment.mapViewModel.searchRequest?.clone()
            ).build()
            navigateToDestination(
                fragment,
                2131820559,
                R.id.defaultFiltersDialogFragment,
                arguments.toBundle()
            )
        }
    }

}
