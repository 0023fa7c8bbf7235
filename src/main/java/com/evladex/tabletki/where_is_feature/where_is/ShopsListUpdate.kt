/*
 * Appends a page of shop items, hides the pagination loader, sets whether more can be shown and
 * resyncs each row's compare mark with the stored compare list.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.base.updateBranchCompareState

internal class ShopsListUpdate(private val fragment: WhereIsFragment) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        (fragment.binding.rvShops.adapter as? BaseRecyclerViewAdapter)?.showPaginationLoader = false
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.paginated =
            fragment.whereIsViewModel.stateModel.shouldShowShowMoreBtn
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.appendItems(it)
        // the map posts its cards as it closes: the rows show the compare list as the store holds it
        val compared = fragment.whereIsViewModel.comparePharmaciesLiveData.value.orEmpty().map { it.branchId }
        // Iterates over a copy of the branch id list and marks a branch only if its id is among
        // the compared branchIds, so an empty or missing compare list unmarks every branch.
        ArrayList(fragment.whereIsViewModel.stateModel.branchIdsList).forEach { id ->
            (fragment.binding.rvShops.adapter as? ShopsAdapter)?.updateBranchCompareState(id, id in compared)
        }
    }
}
