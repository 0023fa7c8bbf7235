package com.evladex.tabletki.card_product_feature.base

/**
 * The screen showing the card: section pages ask it to load another SKU.
 */
interface CardProductListener {
    fun loadCardProduct(skuImage: String?, skuPrice: Int?, hasModifiers: Boolean?)
}
