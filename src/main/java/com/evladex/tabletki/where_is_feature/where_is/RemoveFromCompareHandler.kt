/*
 * Takes a branch off the compare list by unmarking it in the shop list and then removing it in the
 * view model.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.updateBranchCompareState

internal class RemoveFromCompareHandler(private val fragment: WhereIsFragment) :
    (String?) -> Unit {
    override fun invoke(code: String?) {
        // A null code changes neither the list nor the view model.
        if (code != null) {
            (fragment.binding.rvShops.adapter as? ShopsAdapter)?.updateBranchCompareState(code, false)
            fragment.whereIsViewModel.removeItemFromCompare(
                code
            )
        }
    }
}
