/*
 * Holds a named group of search results, where each item carries display text, a screen type,
 * filters and an optional shopping-list filter; an item's string code is also turned into an
 * integer once, when the item is built.
 */
package com.evladex.tabletki.core.domain

import com.evladex.tabletki.core.enums.ScreenViewType

data class Group(
    val name: String?,
    val searchItems: List<SearchItem>?
) {
    /**
     * Because intCode is set in the body, copy() builds a new instance and recomputes it from the
     * new code, so code "42" gives 42.
     */
    data class SearchItem(
        val image: String? = null,
        val icon: Int? = null,
        val description: String? = null,
        val name: String? = null,
        val highlights: List<String?>? = null,
        val screenViewType: ScreenViewType? = null,
        val code: String? = null,
        val term: String = "",
        val shoppingListFilter: ShoppingListFilter? = null,
        val filterItems: List<FilterItemDomain>? = null,
        val canBeDelivered: Boolean = false,
        val utmData: UtmDataDomain? = null
    ) {
        // Numeric form of code; 0 when code is missing or not a number
        val intCode: Int =
            code?.let { try { return@let it.toInt() } catch(_: Exception) { return@let 0 } } ?: 0
    }

    /**
     * isInShoppingList is the only var and sits in the constructor, so changing it in place also
     * changes equals and hashCode.
     */
    data class ShoppingListFilter(
        val tradeName: String?,
        val tradeNameIntCode: String?,
        val analogsOrSimilarTitle: String?,
        val analogsOrSimilar: Int,
        val count: Int,
        val minCount: Int,
        val includeAnalog: Boolean,
        var isInShoppingList: Boolean = false
    )
}
