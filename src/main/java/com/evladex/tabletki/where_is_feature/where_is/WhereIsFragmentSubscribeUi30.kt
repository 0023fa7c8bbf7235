/*
 * Click handler that flips the shared filter-expanded flag, so each click toggles between expanded
 * and collapsed.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.view.View

private class WhereIsFragmentSubscribeUi30(
    private val fragment: WhereIsFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.whereIsSharedViewModel.isFilterExpanded.set(!fragment.whereIsSharedViewModel.isFilterExpanded.get())
    }
}
