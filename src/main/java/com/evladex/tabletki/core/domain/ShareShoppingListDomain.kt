/*
 * Pairs a required trade-name code with nullable skuIntCodes; includeAnalog defaults to false.
 */
package com.evladex.tabletki.core.domain

data class ShareShoppingListDomain(
    val tradeNameIntCode: Int,
    val skuIntCodes: String?,
    val includeAnalog: Boolean? = false
)
