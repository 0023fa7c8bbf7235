/*
 * Pairs an optional custom list with its offline favorite items.
 */
package com.evladex.tabletki.core.domain

data class CustomListWithItems(
    val list: CustomListDomain?,
    val items: List<OfflineFavoriteDataDomain>
)
