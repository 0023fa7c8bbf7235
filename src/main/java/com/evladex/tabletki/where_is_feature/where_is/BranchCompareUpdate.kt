/*
 * Marks the given branch as compared in the shop list; nothing happens if the list's adapter is
 * not a ShopsAdapter.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.updateBranchCompareState

internal class BranchCompareUpdate(private val fragment: WhereIsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.updateBranchCompareState(it, true)
    }
}
