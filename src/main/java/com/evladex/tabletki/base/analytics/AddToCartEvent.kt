/*
 * Builds an ADD_TO_CART analytics event in UAH. It carries the shopping-list flag, and its value
 * is the products' total price.
 */
package com.evladex.tabletki.base.analytics

class AddToCartEvent(
    shoppingListStatus: Boolean,
    products: List<Product>
) : AnalyticsDomain(
    event = AnalyticsEvents.ADD_TO_CART,
    value = products.totalPrice().toString(),
    shoppingListStatus = shoppingListStatus,
    currency = "UAH",
    products = products
) {
    companion object {
        /**
         * A null price or quantity counts as 0.0. For example, price 12.5 with quantity 2, plus
         * one item with a null price, sums to 25.0 and is sent as "25.0".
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
