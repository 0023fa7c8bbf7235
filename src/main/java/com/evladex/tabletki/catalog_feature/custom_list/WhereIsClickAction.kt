/*
 * Click handler that passes the custom list's request and title to the where-is dialog screen
 * through ActivityJob, logging the click first. The request body and title are each read once up
 * front. The code, filters, type, search text and catalog name placed in the bundle therefore all
 * come from those two reads. The same title value serves both as search text and as catalog name.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toGetFilterItemDomain

class WhereIsClickAction(
        private val fragment: CustomListFragment
) : (View) -> Unit {

    /**
     * Opens the where-is dialog for the whole list (the keys the catalog listing sends): the
     * list's id as the code, its title as the search text, its filters and type.
     */
    override fun invoke(view: View) {
        val body = fragment.viewModel.requestBody
        val title = fragment.viewModel.title.get()
        fragment.context.logEvent2("CustomList_Pharmacies_Click", fragment.javaClass.simpleName)
        ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.WhereIs,
                Bundle().apply {
                    // The screen type CARD_PRODUCT and listing key UNSPECIFIED are fixed here, the
                    // same for every list.
                    putSerializable(fragment.getString(R.string.where_is_screen_type), WhereIsKey.CARD_PRODUCT)
                    // Unlike the other keys, this one is a string literal, so the reader must use
                    // exactly "listingKey".
                    putSerializable("listingKey", BasketListingKey.UNSPECIFIED)
                    // With no request body, the code and screen type are null and the filter list
                    // is an empty ArrayList.
                    putParcelable(
                            fragment.getString(R.string.search_filter_key),
                            SearchDomain(
                                code = body?.value,
                                searchText = title,
                                filtersList = body?.items?.toGetFilterItemDomain() ?: arrayListOf(),
                                screenViewType = body?.type,
                            )
                    )
                    // Both flags are fixed: the dialog opens outside a search state and replaces
                    // the catalog.
                    putBoolean(fragment.getString(R.string.is_searching_state_key), false)
                    putBoolean(fragment.getString(R.string.is_replace_catalog_key), true)
                    // The catalog is named by the list's title, which is null if the title field
                    // holds no value.
                    putString(fragment.getString(R.string.catalog_name_key), title)
                },
        )
    }
}
