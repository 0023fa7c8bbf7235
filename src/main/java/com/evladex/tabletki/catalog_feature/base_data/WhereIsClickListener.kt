/*
 * Click handler that logs a pharmacies click and opens the where-is dialog for the current catalog
 * item. It packs a SearchDomain, a listing key and screen flags built from the view model's body
 * and title.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.toGetFilterItemDomain

internal class WhereIsClickListener(
    private val fragment: BaseDataFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val catalogItem = fragment.viewModel.state.baseDataBody
        val catalogItemName = fragment.viewModel.state.titleObservable.get()

        // Only type TNCATV logs the TN event; any other type, or a null body, logs the CAT event.
        if (catalogItem?.type == ScreenViewType.TNCATV) {
            fragment.context.logEvent2(
                "TN_Pharmacies_Click"
            )
        } else {
            fragment.context.logEvent2(
                "CAT_Pharmacies_Click"
            )
        }

        ActivityJob.launchDialog(
            ActivityJob.DialogScreenViewType.WhereIs,
            Bundle().apply {
                putSerializable(fragment.getString(R.string.where_is_screen_type), WhereIsKey.CARD_PRODUCT)
                putSerializable(
                    "listingKey", when (catalogItem?.type) {
                        ScreenViewType.TNCATV -> BasketListingKey.TN
                        ScreenViewType.TNCATVMARKETING -> BasketListingKey.TN
                        else -> BasketListingKey.Cat
                    }
                )
                putParcelable(
                    fragment.getString(R.string.search_filter_key), SearchDomain(
                        code = catalogItem?.value,
                        searchText = catalogItemName,
                        id = try {
                            // A numeric value such as "42" gives id 42. A non-numeric value throws
                            // NumberFormatException, which is caught and gives null, and a null
                            // value gives null without throwing.
                            catalogItem?.value?.toInt()
                        } catch (e: Exception) {
                            null
                        },
                        filtersList = catalogItem?.items?.toGetFilterItemDomain() ?: arrayListOf(),
                        screenViewType = catalogItem?.type
                    )
                )
                // These flags and the name go to the dialog alongside the SearchDomain; the name
                // may be null if the title is unset.
                putBoolean(fragment.getString(R.string.is_searching_state_key), false)
                putBoolean(fragment.getString(R.string.is_replace_catalog_key), true)
                putString(fragment.getString(R.string.catalog_name_key), catalogItemName)
            }
        )
    }

}
