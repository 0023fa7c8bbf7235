/*
 * Function object that passes the given pharmacy to the fragment's view model to add it to the
 * compare list.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.ComparePharmacyDomain

internal class AddPharmacyToCompare(private val fragment: WhereIsFragment) :
    (ComparePharmacyDomain) -> Unit {
    override fun invoke(it: ComparePharmacyDomain) {
        fragment.whereIsViewModel.addPharmacyToCompare(it)
    }
}
