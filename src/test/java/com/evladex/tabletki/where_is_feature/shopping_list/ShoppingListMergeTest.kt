package com.evladex.tabletki.where_is_feature.shopping_list

import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SearchHintDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A list that arrives from elsewhere (a shared link, the server's synced copy) against the user's
 * shopping list: when to ask, what merging adds, what replacing keeps.
 */
class ShoppingListMergeTest {

    private fun sku(code: String, name: String = "sku $code") = SearchDomain(code = code, name = name, isSku = true)
    private fun search(code: String, name: String = "search $code") = SearchDomain(code = code, name = name, isSku = false)

    @Test
    fun nothingArrivedDoesNothing_anEmptyListTakesItWithoutAsking_otherwiseTheUserIsAsked() {
        assertEquals(ShoppingListMerge.Action.NOTHING, ShoppingListMerge.action(listOf(sku("1")), emptyList()))
        assertEquals(ShoppingListMerge.Action.NOTHING, ShoppingListMerge.action(emptyList(), emptyList()))
        assertEquals(ShoppingListMerge.Action.INSERT, ShoppingListMerge.action(emptyList(), listOf(sku("1"))))
        assertEquals(ShoppingListMerge.Action.ASK, ShoppingListMerge.action(listOf(sku("1")), listOf(sku("2"))))
    }

    @Test
    fun mergingSkipsProductsAlreadyThereAndKeepsEveryNameSearch() {
        val current = listOf(sku("100"), search("A"))
        val incoming = listOf(
            sku("100"),                                   // already there: skipped
            sku("200"),                                   // new: added
            sku("300").apply { isInShoppingList = true }, // flagged as there: skipped
            search("A"),                                  // a name search: always added
        )

        val merged = ShoppingListMerge.merged(current, incoming)

        assertEquals(listOf("100", "A", "200", "A"), merged.map { it.code })
        // the user's rows stay first, in their order
        assertEquals(current, merged.take(2))
    }

    @Test
    fun replacingKeepsOnlyTheNewList() {
        val incoming = listOf(sku("7"), search("B"))
        assertEquals(incoming, ShoppingListMerge.replaced(listOf(sku("1"), sku("2")), incoming))
    }

    @Test
    fun theServersSyncedListIsItsGroupsSearchItemsInOrder() {
        val data = SearchHintDomain(
            group = listOf(
                Group("first", listOf(
                    Group.SearchItem(name = "Aspirin", code = "11", screenViewType = ScreenViewType.PCV),
                    Group.SearchItem(name = "paracetamol", code = "22"),
                )),
                Group("empty", null),
                Group("second", listOf(Group.SearchItem(name = "Ibuprofen", code = "33", screenViewType = ScreenViewType.PCV))),
            ),
            tagGroup = emptyList(),
            code = null,
            description = null,
        )

        val items = ShoppingListMerge.fromSyncData(data)

        assertEquals(listOf("11", "22", "33"), items.map { it.code })
        assertEquals(listOf("Aspirin", "paracetamol", "Ibuprofen"), items.map { it.name })
        // a product card (PCV) is a SKU row, a name search is not
        assertEquals(listOf(true, false, true), items.map { it.isSku })
        assertEquals(emptyList<SearchDomain>(), ShoppingListMerge.fromSyncData(null))
    }

    @Test
    fun theServersListMergedIntoTheLocalOneAddsOnlyWhatIsMissing() {
        val local = listOf(sku("11", "Aspirin"))
        val server = ShoppingListMerge.fromSyncData(
            SearchHintDomain(
                group = listOf(Group("g", listOf(
                    Group.SearchItem(name = "Aspirin", code = "11", screenViewType = ScreenViewType.PCV),
                    Group.SearchItem(name = "Ibuprofen", code = "33", screenViewType = ScreenViewType.PCV),
                ))),
                tagGroup = emptyList(), code = null, description = null,
            )
        )

        assertEquals(ShoppingListMerge.Action.ASK, ShoppingListMerge.action(local, server))
        assertEquals(listOf("11", "33"), ShoppingListMerge.merged(local, server).map { it.code })
    }

    @Test
    fun theQuestionListsTheNamesOneALine() {
        assertEquals("• Aspirin\n• Ibuprofen\n", ShoppingListMerge.bulletList(listOf(sku("1", "Aspirin"), sku("2", "Ibuprofen"))))
        assertEquals("", ShoppingListMerge.bulletList(emptyList()))
    }
}
