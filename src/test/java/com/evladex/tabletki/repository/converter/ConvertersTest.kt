/*
 * Checks the JSON that the Gson-based converters produce: a phone history as a plain string array
 * that reads back unchanged, and a shopping-list sync body.
 */
package com.evladex.tabletki.repository.converter

import com.google.gson.Gson
import com.evladex.tabletki.network.body.ShoppingListBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {

    @Test
    fun phoneHistoryIsStoredAsAStringArrayAndReadBack() {
        // listToString().type and stringToList().type give Gson the list type for writing and
        // reading.
        val json = Gson().toJson(listOf("+380501112233", "+380671112233"), listToString().type)

        assertEquals("[\"+380501112233\",\"+380671112233\"]", json)
        assertEquals(listOf("+380501112233", "+380671112233"), Gson().fromJson<List<String>>(json, stringToList().type))
    }

    @Test
    fun shoppingListSyncValueUsesTheBodyFieldsAndLeavesOutNulls() {
        // The item's null first field is left out of the JSON; the other fields keep their names
        // and order.
        val json = ShoppingListBody(listOf(ShoppingListBody.Item(null, "TN", "345", 2, true))).toStr()

        assertEquals("{\"items\":[{\"screenViewType\":\"TN\",\"code\":\"345\",\"minQuantity\":2,\"includeAnalogs\":true}]}", json)
    }
}
