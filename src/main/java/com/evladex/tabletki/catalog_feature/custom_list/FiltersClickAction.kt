package com.evladex.tabletki.catalog_feature.custom_list

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.toGetFilterItemDomain

class FiltersClickAction(
        private val fragment: CustomListFragment
) : (View) -> Unit {

    /**
     * Opens the filter dialog with the list's id and current filters (the keys the catalog
     * listing sends). With no request, the code is null and the filter list is empty. The
     * filters chosen come back through the shared pending value (FiltersObserver).
     */
    override fun invoke(view: View) {
        fragment.context.logEvent2("Filters_Click", fragment.javaClass.simpleName)
        val body = fragment.viewModel.requestBody
        ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.Filter,
                value = Bundle().apply {
                    putParcelable(
                            fragment.getString(R.string.search_filter_key),
                            SearchDomain(
                                code = body?.value,
                                filtersList = body?.items?.toGetFilterItemDomain() ?: arrayListOf(),
                            )
                    )
                    // Searching in lists, from scratch: both flags are always true here.
                    putBoolean(fragment.getString(R.string.seach_filters_key), true)
                    // The screen type comes from the request and is null when there is no request.
                    putSerializable(fragment.getString(R.string.modal_type_key), body?.type)
                    putBoolean(fragment.getString(R.string.is_scratch_cat_selected_key), true)
                },
        )
    }
}
