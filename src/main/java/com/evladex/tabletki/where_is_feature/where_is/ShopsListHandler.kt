package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter

// Hides the skeleton and the pagination loader and puts the loaded shops into the adapter.
internal class ShopsListHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val rows = model as List<FindShopObjDomain>
        // Each adapter step uses a safe cast, so an adapter of another type skips that step. The
        // loader is turned off and paginated and the delivery flag are set before items are replaced.
        fragment.skeleton.hide()
        (fragment.binding.rvShops.adapter as? BaseRecyclerViewAdapter)?.showPaginationLoader = false
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.paginated = fragment.whereIsViewModel.stateModel.shouldShowShowMoreBtn
        // The rows follow the pickup/delivery switch (delivery rows show their services and the pharmacy card sign).
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.hasFavorite = fragment.whereIsViewModel.stateModel.isDelivery.get()
        (fragment.binding.rvShops.adapter as? ShopsAdapter)?.replaceItems(rows)
    }
}
