/*
 * On a branch change, scrolls the shop list to the top, expands the app bar and clears the shops.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.BranchInfoDomain

private class WhereIsFragmentSubscribeUi40(
    private val fragment: WhereIsFragment
) : Function1<BranchInfoDomain?, Unit> {
    override fun invoke(it: BranchInfoDomain?) {
        fragment.binding.run {
            recyclerView.scrollToPosition(0)
            appBarLayout.setExpanded(true)
        }
        // The branch value itself, null included, is never read.
        fragment.whereIsViewModel.updateShops(listOf())
    }
}
