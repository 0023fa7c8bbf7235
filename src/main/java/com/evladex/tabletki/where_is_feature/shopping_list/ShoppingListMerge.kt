package com.evladex.tabletki.where_is_feature.shopping_list

import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.core.toSearchDomain

/**
 * How a list that arrives from elsewhere (a shared link, the server's synced copy) meets the
 * user's shopping list.
 *
 * - Nothing arrived: nothing to do. The user's list is empty: the items are added without asking.
 *   Both have items: the user is asked to merge (add them) or replace (keep only the new ones).
 * - Adding (the local store's insertAll) skips a product (SKU) whose code is already in the list or
 *   that is flagged as being there; a name search (not a SKU) is always added, even a repeat.
 * - The server's synced list is its groups' search items, in order.
 */
object ShoppingListMerge {

    enum class Action { NOTHING, INSERT, ASK }

    fun action(current: List<SearchDomain>, incoming: List<SearchDomain>): Action = when {
        incoming.isEmpty() -> Action.NOTHING
        current.isEmpty() -> Action.INSERT
        else -> Action.ASK
    }

    /** The list after adding [incoming] to [current]. */
    fun merged(current: List<SearchDomain>, incoming: List<SearchDomain>): List<SearchDomain> {
        val result = current.toMutableList()
        incoming.forEach { item ->
            if (item.isSku) {
                val present = item.isInShoppingList || result.any { it.code.toString() == item.code.toString() }
                if (!present) result.add(item)
            } else {
                result.add(item)
            }
        }
        return result
    }

    /** The list after replacing [current] with [incoming]. */
    fun replaced(@Suppress("UNUSED_PARAMETER") current: List<SearchDomain>, incoming: List<SearchDomain>) =
        incoming.toList()

    /** The server's shopping list (its sync data) as list items. */
    fun fromSyncData(data: SearchHintDomain?): List<SearchDomain> =
        data?.group.orEmpty().flatMap { group -> group.searchItems.orEmpty().map { it.toSearchDomain() } }

    /** The names as the merge question lists them: one "• name" line each. */
    fun bulletList(items: List<SearchDomain>): String = items.joinToString("") { "• " + it.name + "\n" }
}
