/*
 * Bundles a goods code, non-null subscription data and town strings together.
 */
package com.evladex.tabletki.core.domain

data class WaitingListBodyDomain(
    val goodsIntCode: Int,
    val subscribeData: SubscribeDataDomain,
    val towns: List<String>
)
