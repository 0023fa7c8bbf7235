/*
 * Builds a cart analytics event of a caller-chosen type in UAH. Its value is the sum of price ×
 * quantity over all products.
 */
package com.evladex.tabletki.base.analytics

class CartEvent(
    event: AnalyticsEvents,
    products: List<Product>
) : AnalyticsDomain(
    event = event,
    value = products.totalPrice().toString(),
    currency = "UAH",
    products = products
) {
    companion object {
        /**
         * Null price or quantity counts as 0.0, and an empty list gives "0.0".
         */
        private fun List<Product>.totalPrice() = sumOf { product ->
            try {
                (product.price ?: 0.0) * (product.quantity ?: 0.0)
            } catch (e: Exception) {
                0.0
            }
        }
    }
}
