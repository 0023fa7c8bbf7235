/*
 * Holds a list of reserve baskets plus optional, nullable count and offset values.
 */
package com.evladex.tabletki.core.domain

data class OrdersDomain(
    val reserves: List<BasketDomain>,
    val totalQty: Int? = null,
    val qty: Int? = null,
    val offset: Int? = null,
    val reservesInfo: List<Int>? = null
)
