/*
 * Runs FilterViewModel against two Proxy-built repositories. The filter repository records the
 * item list of each call and always answers with the given sections and a count of 7. The
 * shopping-list repository answers null to every call. The test posts the chosen filters and waits
 * until sections appear. It then checks what was sent, the count and each value's selected flag,
 * and finally what launching the listing writes back into the search domain.
 */
package com.evladex.tabletki.product_filter_feature

import android.app.Application
import android.os.Looper
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.FilterListDomain
import com.evladex.tabletki.core.domain.FilterSectionDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterRulesTest {

    /**
     * Every method called on this proxy returns null, so the view model gets no shopping-list
     * data.
     */
    private val shoppingList = Proxy.newProxyInstance(
        ShoppingListRepository::class.java.classLoader, arrayOf(ShoppingListRepository::class.java)
    ) { _, _, _ -> null } as ShoppingListRepository

    /**
     * Any call is treated as a filter post: its second argument is recorded as the sent items, and
     * the reply is always the given sections with 7.
     */
    private fun repository(sections: List<FilterSectionDomain>, posted: MutableList<List<FilterItemDomain>>) =
        Proxy.newProxyInstance(BaseFilterRepository::class.java.classLoader, arrayOf(BaseFilterRepository::class.java)) { _, _, args ->
            @Suppress("UNCHECKED_CAST")
            posted.add(args[1] as List<FilterItemDomain>)
            Result.Success(FilterListDomain(sections, 7))
        } as BaseFilterRepository

    @Test
    fun chosenValuesGoBackToTheListingAndTheServerMarksThemSelected() {
        val price = GetFilterItemDomain(key = "price", id = "100-500", name = "100-500 грн", filterName = "Ціна")
        val brand = GetFilterItemDomain(key = "brand", id = "7", name = "Бренд", filterName = "Виробник")
        val posted = mutableListOf<List<FilterItemDomain>>()
        // Both values sit in one section, and the view model is configured through apply before
        // postFilters runs.
        val viewModel = FilterViewModel(
            repository(listOf(FilterSectionDomain("price", "Ціна", null, listOf(price, brand), true, true)), posted),
            shoppingList
        ).apply {
            directMode = true
            filterId = "aspirin"
            searchDomain = SearchDomain(code = "aspirin", minCount = 3, imageUrl = "x.png")
            // The "clear" chip of the selected row is never sent.
            selectedFilters = arrayListOf(FilterItemDomain("clear", "clear", null, null), FilterItemDomain("price", "100-500", "Ціна", "100-500 грн"))
        }

        viewModel.postFilters()
        // Polls for up to five seconds, draining the main looper every 20 ms, until sections is
        // set; a timeout leaves it null and the asserts below fail.
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.sections.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // single() also proves the repository was called exactly once, with the clear chip dropped
        // from the list.
        assertEquals(listOf(FilterItemDomain("price", "100-500", "Ціна", "100-500 грн")), posted.single())
        assertEquals(7, viewModel.skuCount.get())
        // A price range already chosen comes back selected; other values keep the server's state.
        assertEquals(true, price.selected)
        assertEquals(false, brand.selected)

        // "Show" hands the selected values back through the search domain: the listing reloads
        // with them as its body's items.
        viewModel.launchYourListFragment(true)
        // Drains pending main-looper work so searchDomain and result are updated before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(price), viewModel.searchDomain!!.filtersList)
        assertEquals(7, viewModel.searchDomain!!.skuCount)
        // Any filter set other than a lone sku drops the product's minimum count and image.
        assertEquals(0, viewModel.searchDomain!!.minCount)
        assertNull(viewModel.searchDomain!!.imageUrl)
        assertTrue(viewModel.result.value!!.getContentIfNotHandled() == true)
    }
}
