/*
 * Handles an add-to-basket tap for one pharmacy's offer of one SKU. It logs an add-to-cart
 * analytics event, then passes the pharmacy to the adapter listener.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.base.analytics.AddToCartEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.base.extensions.logAnalyticsEvent
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct

internal class AddToBasketHandler(
    private val pharmacy: ComparePharmacyProduct.Pharmacy,
    private val holder: ComparePricesItemViewHolder,
    private val sku: ComparePharmacyProduct.ProductSku,
    private val listeners: ComparePricesAdapter.OnClickListener,
) : () -> Unit {

    override fun invoke() {
        // The basket flag is read at tap time, so a tap on an offer already in the basket skips
        // logging but still reaches the listener.
        if (!pharmacy.inBasket.get()) {
            holder.binding.root.context?.let {
                it.run {
                    AnalyticsEvents.VIEW_ITEM
                    // The event holds one product built from the SKU code, name and producer and
                    // the pharmacy price; a null intCode or name becomes the string "null" through
                    // toString.
                    logAnalyticsEvent(this, AddToCartEvent(
                        false,
                        listOf(
                            AnalyticsDomain.Product(
                                sku.intCode.toString(),
                                sku.name.toString(),
                                "",
                                1.0,
                                pharmacy.price,
                                "",
                                sku.producer,
                                null
                            )
                        )
                    ))
                }
            }
        }
        listeners.onPriceSelected(pharmacy)
    }
}
