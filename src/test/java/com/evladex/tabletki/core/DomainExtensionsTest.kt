/*
 * Checks the mapping extensions around search and filters. FilterItemDomain becomes
 * GetFilterItemDomain, and under autocomplete the two names are swapped.
 * createFilterItemDomainList turns items back into filters and drops those with no id.
 * Group.SearchItem becomes SearchDomain, and SearchDomain becomes a find-shop object that keeps
 * only filters with both key and id. The shared filter fixture makes the round trip comparable by
 * equality.
 */
package com.evladex.tabletki.core

import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain
import com.evladex.tabletki.core.domain.createFilterItemDomainList
import com.evladex.tabletki.core.enums.ScreenViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainExtensionsTest {

    /**
     * Each name is distinct so that the asserts show which one lands in which target field.
     */
    private val filter = FilterItemDomain(field = "sku", value = "42", filterName = "Форма", valueName = "Таблетки")

    @Test
    fun autocompleteSwapsTheFilterNames() {
        // With isSearch, valueName becomes name, filterName stays filterName, and the item is
        // marked selected.
        val direct = listOf(filter).toGetFilterItemDomain(isSearch = true).single()
        assertEquals("Таблетки", direct.name)
        assertEquals("Форма", direct.filterName)
        assertEquals(true, direct.selected)

        // With isAutoComplete, the two names trade places.
        val swapped = listOf(filter).toGetFilterItemDomain(isAutoComplete = true).single()
        assertEquals("Форма", swapped.name)
        assertEquals("Таблетки", swapped.filterName)
    }

    @Test
    fun filterRoundTripsThroughThePostModel() {
        // The result is mutable, because the next line adds to it.
        val items = listOf(filter).toGetFilterItemDomain()
        items.add(GetFilterItemDomain(key = "sku"))   // no id: dropped
        // Only the original filter comes back, equal field by field.
        assertEquals(listOf(filter), createFilterItemDomainList(items))
    }

    @Test
    fun searchItemMapsAnalogsSkuAndBadTradeName() {
        // The second ShoppingListFilter argument is not numeric, which is the bad trade name the
        // test name refers to.
        val item = Group.SearchItem(
            name = "Аспірин", description = "Bayer", code = "123", screenViewType = ScreenViewType.PCV,
            shoppingListFilter = Group.ShoppingListFilter("Аспірин", "не число", "Аналоги", 1, 5, 2, true),
            filterItems = listOf(filter)
        )
        val search = item.toSearchDomain()
        // The text code "123" is parsed into intCode 123.
        assertEquals(123, search.intCode)
        assertEquals("Аспірин", search.name)
        assertEquals("Bayer", search.description)
        // skuCount 5 and minCount 2 come from the ShoppingListFilter arguments.
        assertEquals(5, search.skuCount)
        // The non-numeric trade name text gives null instead of throwing.
        assertNull(search.tradeNameIntCode)
        assertTrue(search.showAnalogCheckBox)
        assertTrue(search.isSku)
        assertEquals(2, search.minCount)
        // The filterItems are carried into filtersList and marked selected.
        assertEquals(true, search.filtersList.single().selected)
    }

    @Test
    fun findShopObjectKeepsOnlyFiltersWithKeyAndId() {
        // The second filter has an id but an empty key, so it must be left out.
        val search = SearchDomain(
            code = "7", name = "Аспірин",
            filtersList = arrayListOf(GetFilterItemDomain(key = "sku", id = "42", name = "Таблетки"), GetFilterItemDomain(key = "", id = "1"))
        )
        // With forQcv the type is "QCV", and the value is the search code.
        val obj = search.toFindShopObjDomain(forQcv = true)
        assertEquals("QCV", obj.type)
        assertEquals("7", obj.value)
        // The kept filter maps key to field, id to value and name to valueName, with filterName
        // null.
        assertEquals(listOf(FilterItemDomain("sku", "42", null, "Таблетки")), obj.items)
        assertFalse(search.toFindShopObjDomain(forQcv = false).type == "QCV")
    }
}
