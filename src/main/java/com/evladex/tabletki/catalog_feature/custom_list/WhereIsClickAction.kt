package com.evladex.tabletki.catalog_feature.custom_list

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toGetFilterItemDomain

class WhereIsClickAction(
        private val fragment: CustomListFragment
) : (View) -> Unit {

    /**
     * Opens the WhereIs dialog for the whole list. The request value is used as both id and body,
     * and the list title as originalBody and the search item.
     */
    override fun invoke(view: View) {
        ActivityJob.showDialogScreen(
                dialogScreenViewType = ActivityJob.DialogScreenViewType.WhereIs,
                bundle = Bundle().apply {
                    putSerializable(
                            /* key = */ fragment.getString(R.string.whereIsKey),
                            /* value = */ WhereIsKey.CARD_PRODUCT
                    )
                    // This key is a literal string, while the other keys come from string
                    // resources.
                    putSerializable(
                            /* key = */ "listingKey",
                            /* value = */ BasketListingKey.UNSPECIFIED
                    )
                    // Filters fall back to an empty list when there is no request, as in the
                    // filter dialog.
                    putParcelable(
                            /* key = */ fragment.getString(R.string.searchDomain),
                            /* value = */ SearchDomain(
                                id = fragment.viewModel.requestBody?.value,
                                originalBody = fragment.viewModel.title.get(),
                                body = fragment.viewModel.requestBody?.value,
                                filters = fragment.viewModel.requestBody?.items?.toGetFilterItemDomain()
                                    ?: mutableListOf(),
                                type = fragment.viewModel.requestBody?.type,
                            )
                    )
                    // Actual address is hidden, and the dialog is told it was opened from a custom
                    // list.
                    putBoolean(
                            /* key = */ fragment.getString(R.string.showActualAddress),
                            /* value = */ false
                    )
                    putBoolean(
                            /* key = */ fragment.getString(R.string.fromCustomList),
                            /* value = */ true
                    )
                    putString(
                            /* key = */ fragment.getString(R.string.searchItemKey),
                            /* value = */ fragment.viewModel.title.get()
                    )
                },
        )
    }
}
