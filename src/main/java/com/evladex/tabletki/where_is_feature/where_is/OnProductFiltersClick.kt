/*
 * Logs the product-filters click, then opens the filter dialog screen for the current search and
 * passes it the search state, a where-is flag and the search's screen view type in a bundle.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Bundle
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.where_is_feature.R

internal class OnProductFiltersClick(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.context.logEvent2(
            event = "Product_Filters_Click",
            screenViewType = fragment.javaClass.simpleName
        )
        // If the state model holds no search domain, no dialog opens, but the click is still
        // logged.
        fragment.whereIsViewModel.stateModel.searchDomain?.let { filters ->
            ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.Filter,
                Bundle().apply {
                    // Bundle keys come from string resources, so the receiving screen must look
                    // them up with the same resource ids.
                    putParcelable(
                        fragment.getString(R.string.filterTargetUiState),
                        filters
                    )
                    putBoolean(fragment.getString(R.string.isWhereIs), true)
                    putSerializable(fragment.getString(R.string.modal_type_key), filters.screenViewType)
                }
            )
        }
    }
}
