/*
 * Stores a rating code when one is given, then opens the added-to-compare bottom sheet with the
 * current compare list.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.compare_prices.AddedToCompareBottomSheetArgs

internal class CompareNavigation(private val fragment: WhereIsFragment) : (String?) -> Unit {
    override fun invoke(code: String?) {
        when {
            // A null or empty code posts nothing, while a non-numeric code such as "abc" posts
            // null because toIntOrNull returns null.
            code != null && code.isNotEmpty() ->
                fragment.whereIsSharedViewModel.ratingDataAlias.postValue(code.toIntOrNull())
        }

        // Before any compare list exists, the sheet gets an empty array.
        navigateToDestination(
            fragment,
            fragment.navId,
            R.id.addedToCompareBottomSheet,
            AddedToCompareBottomSheetArgs.Builder(
                fragment.whereIsViewModel.comparePharmaciesLiveData.value?.toTypedArray()
                    ?: emptyList<ComparePharmacyDomain>().toTypedArray(),
                true
            ).build().toBundle()
        )
    }
}
