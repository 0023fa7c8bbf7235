/*
 * Wraps a no-argument callback as a View click listener that ignores which view was clicked.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import android.view.View

internal class AddToBasketClickHandler(
    private val addToBasket: () -> Unit,
) : (View) -> Unit {

    override fun invoke(v: View) {
        addToBasket.invoke()
    }
}
