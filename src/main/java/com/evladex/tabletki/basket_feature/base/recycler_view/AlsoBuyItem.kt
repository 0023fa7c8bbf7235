/*
 * Carries one also-buy card's data: a name, one sku, the related items and a bottom-view flag.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view

import com.evladex.tabletki.core.domain.AlsoBuyDomain

data class AlsoBuyItem(
    val name: String?,
    val sku: AlsoBuyDomain.Group.Sku,
    val items: List<*>,
    val isBottomViewGone: Boolean
)
