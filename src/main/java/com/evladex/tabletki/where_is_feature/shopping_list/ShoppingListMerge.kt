package com.evladex.tabletki.where_is_feature.shopping_list

import com.evladex.tabletki.core.domain.SearchDomain

/**
 * How a list that arrives from elsewhere (a shared link, the server's synced copy) meets the
 * user's shopping list.
 *
 * - Nothing arrived: nothing to do. The user's list is empty: the items are added without asking.
 *   Both have items: the user is asked to merge (add them) or replace (keep only the new ones).
 */
object ShoppingListMerge {

    enum class Action { NOTHING, INSERT, ASK }

    fun action(current: List<SearchDomain>, incoming: List<SearchDomain>): Action = when {
        incoming.isEmpty() -> Action.NOTHING
        current.isEmpty() -> Action.INSERT
        else -> Action.ASK
    }

    /** The names as the merge question lists them: one "• name" line each. */
    fun bulletList(items: List<SearchDomain>): String = items.joinToString("") { "• " + it.name + "\n" }
}
