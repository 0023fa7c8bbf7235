/*
 * Adds a batch of cards to the basket under the MinPriceSearch key, but not while
 * MapBottomSheetDialogFragment is the current destination.
 */
package com.evladex.tabletki.where_is_feature.where_is

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.ShopCardDomain

private class WhereIsFragmentSubscribeUi44(
    private val fragment: WhereIsFragment
) : Function1<ShopCardDomain.BatchCards, Unit> {
    override fun invoke(it: ShopCardDomain.BatchCards) {
        // A null destination yields a null label, which differs from the string, so the add still
        // runs.
        if (fragment.findNavController().currentDestination?.label != "MapBottomSheetDialogFragment")
            fragment.onBatchAddToBasket(it, BasketListingKey.MinPriceSearch)
    }
}
