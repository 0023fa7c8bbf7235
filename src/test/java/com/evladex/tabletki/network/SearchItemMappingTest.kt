/*
 * Parses SearchItem JSON with Gson and checks what mapSearchItem builds from it: the text inside
 * each <b> tag of the highlight, the icon and code as numbers, the screen type, and the search
 * term passed in.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapSearchItem
import com.evladex.tabletki.network.response.GroupResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A search hint: the highlighted parts of its text, its icon and its screen type.
 */
class SearchItemMappingTest {

    private fun item(json: String) = Gson().fromJson(json, GroupResponse.SearchItem::class.java)

    @Test
    fun highlightedPartsAreCollected() {
        val domain = item("""{"name":"Парацетамол","highlight":"<b>Пара</b>цетамол","icon":"","screenViewType":"TNCATV","code":"15"}""")
            .mapSearchItem("пара")

        // Only the tagged part of the highlight is collected, with its case kept as it is.
        assertEquals(listOf("Пара"), domain.highlights)
        assertEquals(0, domain.icon)
        assertEquals(ScreenViewType.TNCATV, domain.screenViewType)
        // The code string "15" becomes intCode 15, and the term is copied through unchanged.
        assertEquals(15, domain.intCode)
        assertEquals("пара", domain.term)
    }

    @Test
    fun everyHighlightedPartIsCollected() {
        val domain = item("""{"name":"Парацетамол форте","highlight":"<b>Пара</b>цетамол <b>форте</b>"}""").mapSearchItem("пара форте")

        // Every <b> section is collected, in order.
        assertEquals(listOf("Пара", "форте"), domain.highlights)
    }

    @Test
    fun unknownScreenTypeIsNull() {
        // The term is null, and the icon is a numeric string.
        val domain = item("""{"name":"X","highlight":"no tags","icon":"3","screenViewType":"NOPE"}""").mapSearchItem(null)

        // A highlight with no tags gives an empty list.
        assertEquals(emptyList<String>(), domain.highlights)
        assertEquals(3, domain.icon)
        // An unrecognised screen type maps to null instead of throwing.
        assertNull(domain.screenViewType)
    }
}
