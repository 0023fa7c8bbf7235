/*
 * Records the removal of products from the cart, with currency fixed to UAH.
 */
package com.evladex.tabletki.base.analytics

class RemoveFromCartEvent(items: List<Product>?) : AnalyticsDomain(
    event = AnalyticsEvents.REMOVE_FROM_CART,
    currency = "UAH",
    products = items
)
