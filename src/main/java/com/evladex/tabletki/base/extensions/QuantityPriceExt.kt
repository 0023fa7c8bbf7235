package com.evladex.tabletki.base.extensions

/**
 * A packaging quantity for display, without trailing zeros: 2.0 → "2", 0.5 → "0.5".
 */
fun Double.formatQuantity(): String = doubleToQtyStr(this)

@JvmName("formatQuantityOf")
fun formatQuantity(value: Double): String = doubleToQtyStr(value)

/**
 * A price in hryvnias: 49.5 → "49.5 грн" (two decimals with setTwoDigsAfterComma).
 */
fun Double.toPriceGriven(setTwoDigsAfterComma: Boolean = true): String =
    "${formatPrice(setTwoDigsAfterComma)} грн"
