/*
 * Extension helpers for the where-is adapter: one maps a Sku to a quantity-choice model, and one
 * toggles a branch's compare flag in place in the adapter's items.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.base

import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.core.domain.Sku
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantityModel
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter

/**
 * Copies innerCode and inBasket from the Sku and adds the caller's branch, delivery mode and
 * listing key.
 */
fun Sku.toChoseQuantityModel(
    branchId: String?,
    isDelivery: Boolean,
    listingKey: BasketListingKey
): ChoseQuantityModel {
    return ChoseQuantityModel(
        innerCode = innerCode,
        branchId = branchId,
        inBasket = inBasket,
        isDelivery = isDelivery,
        listingKey = listingKey
    )
}

// Finds the item holding the card with the given id, updates its branch compare flag and refreshes that row.
fun ShopsAdapter.updateBranchCompareState(
    branchId: String?,
    inCompare: Boolean
) {
    // Only the first match counts, and other item types never match. If nothing matches, no flag
    // changes and no row is refreshed.
    items.firstOrNull { item ->
        when (item) {
            is ShopCardDomain.BatchCards -> item.cards.any { it.id == branchId }
            is Card -> item.id == branchId
            else -> false
        }
    }?.let { target ->
        when (target) {
            is ShopCardDomain.BatchCards -> {
                target.cards.firstOrNull { it.id == branchId }?.branch?.isInCompare = inCompare
            }

            is Card -> {
                target.branch?.isInCompare = inCompare
            }
        }
        // The flag is changed in place, so the row must be rebound explicitly to show it.
        val position = items.indexOf(target)
        notifyItemChanged(position)
    }
}
