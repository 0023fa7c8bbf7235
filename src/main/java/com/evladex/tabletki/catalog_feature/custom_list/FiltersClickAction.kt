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
     * Opens the filter dialog with the current request's value and filters. With no request, the
     * body is null and the filter list is empty.
     */
    override fun invoke(view: View) {
        fragment.context.logEvent2("Filters_Click", fragment.javaClass.simpleName)
        ActivityJob.showDialogScreen(
                dialogScreenViewType = ActivityJob.DialogScreenViewType.Filter,
                bundle = Bundle().apply {
                    putParcelable(
                            /* key = */ fragment.getString(R.string.searchDomain),
                            /* value = */ SearchDomain(
                                body = fragment.viewModel.requestBody?.value,
                                filters = fragment.viewModel.requestBody?.items?.toGetFilterItemDomain()
                                    ?: mutableListOf(),
                            )
                    )
                    // searchLists and useOldSearchBodyButton are always true from this screen.
                    putBoolean(
                            /* key = */ fragment.getString(R.string.searchLists),
                            /* value = */ true
                    )
                    // The screen type comes from the request and is null when there is no request.
                    putSerializable(
                            fragment.getString(R.string.screenViewTypeKey),
                            fragment.viewModel.requestBody?.type
                    )

                    putBoolean(
                            /* key = */ fragment.getString(R.string.useOldSearchBodyButton),
                            /* value = */ true
                    )
                },
        )
    }
}
