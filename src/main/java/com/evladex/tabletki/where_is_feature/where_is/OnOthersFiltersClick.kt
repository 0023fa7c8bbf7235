/*
 * Logs the others-filters click, then opens the default filters screen under the "more_filters"
 * key with a filter list that the view model builds fresh.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.where_is_feature.R

internal class OnOthersFiltersClick(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.context.logEvent2(
            "Others_Filters_Click",
            fragment.javaClass.simpleName
        )
        // The screen title comes from the more_filters string resource.
        fragment.openDefaultFilters(
            "more_filters",
            fragment.resources.getString(R.string.more_filters),
            fragment.whereIsViewModel.buildFilterList()
        )
    }
}
