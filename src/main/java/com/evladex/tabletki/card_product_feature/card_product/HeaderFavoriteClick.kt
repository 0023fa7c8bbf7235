/*
 * Handles the header favorite button once a product with a goods id is loaded. It logs wishlist
 * analytics and a favorite event only if the product is not yet a favorite. It then opens the
 * add-to-custom-list dialog for the product's int code whether or not the product is already a
 * favorite.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.AddToListEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.card_product_feature.databinding.FragmentCardProductBinding

internal class HeaderFavoriteClick(
    private val fragment: CardProductFragment,
    private val binding: FragmentCardProductBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The pressed state is cleared before any check, even when the click then does nothing.
        view.isPressed = false
        // With no product loaded or no goods id, the click has no further effect.
        if (fragment.cardProductViewModel.state.cardProduct?.goodsId != null) {
            // Analytics
            if (fragment.cardProductViewModel.state.cardProduct?.isFavorite != true) {
                fragment.cardProductViewModel.state.cardProduct?.let {
                    // The event value is priceMin turned into text, and the product list holds
                    // only this product.
                    logAnalyticsEvent(fragment.context, AddToListEvent(
                        event = AnalyticsEvents.ADD_TO_WISHLIST,
                        value = it.priceMin.toString(),
                        products = listOf(AnalyticsDomain.Product.fromCardProduct(it))
                    ))
                }
                // The event source is the binding class name.
                fragment.context.logEvent2("Favorite_Goods_Adding", binding::class.java.simpleName)
            }
            ActivityJob.showDialog(
                ActivityJob.DialogScreenViewType.AddToCustomList,
                fragment.cardProductViewModel.state.goodsIntCode
            )
        }
    }
}
