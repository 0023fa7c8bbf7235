/*
 * Stores on the state model how many shops were found and how many items they hold in total, then
 * calls showLoading on the fragment.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.FindShopObjDomain

internal class FindShopsCountHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        val shopObjects = model as List<FindShopObjDomain>
        fragment.whereIsViewModel.stateModel.searchQuantity.set(shopObjects.size)
        var filterByProductCount = 0
        // Null item lists count as zero, so shops with 2, null and 3 items give 5.
        shopObjects.forEach { shopObject ->
            filterByProductCount += shopObject.items?.size ?: 0
        }
        fragment.whereIsViewModel.stateModel.filterByProductCount.set(filterByProductCount)
        fragment.showLoading()
    }
}
