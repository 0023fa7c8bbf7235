package com.evladex.tabletki.where_is_feature.compare_prices

import android.view.View
import android.view.ViewGroup
import com.evladex.tabletki.R
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.openCardFromSearch
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.PriceView
import com.evladex.tabletki.where_is_feature.list
import com.evladex.tabletki.where_is_feature.shop
import com.evladex.tabletki.where_is_feature.shown
import com.evladex.tabletki.where_is_feature.top
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7: the user puts Loperamide on the shopping list from its card, opens where to buy it, adds
 * two pharmacies to compare and compares their prices.
 */
@RunWith(RobolectricTestRunner::class)
class ComparePricesJobTest : AgainstServer() {

    @Test
    fun aUserComparesThePricesOfTwoPharmacies() {
        val main = launchFromSplash()
        val card = main.openCardFromSearch("Лоперамід-Дарниця", "Лоперамід-Дарниця капсули 2 мг №10")
        card.binding.ivShoppingList.performClick()
        waitUntil { card.cardProductViewModel.state.isAddedToShoppingList.get() }
        val code = card.cardProductViewModel.state.cardProduct!!.goodsIntCode!!.toInt()

        card.binding.btnAllPrices.performClick()
        waitUntil { main.cards().size >= 2 }
        val compared = main.cards().take(2)
        for (pharmacy in compared) {
            main.list()!!.binding.rvShops.shop(pharmacy.id!!).ibCompare.performClick()
            val sheet = main.shown<AddedToCompareBottomSheet>()
            if (pharmacy != compared.last()) {
                sheet.binding.btnClose.performClick()
                waitUntil { main.top() is WhereIsDialogFragment }
            }
        }
        // the where-is tab's badge counts the compared pharmacies
        waitUntil { main.binding.bottomNavigation.getBadge(R.id.whereIsFragment)?.number == 2 }

        main.shown<AddedToCompareBottomSheet>().binding.btnComparePrices.performClick()
        val dialog = main.shown<ComparePriceDialog>()
        waitUntil { dialog.view?.findText("Лоперамід-Дарниця капсули 2 мг №10") != null }
        // both pharmacies head the columns, and the product's row has each one's price
        for (pharmacy in compared) assertNotNull(dialog.requireView().findText(pharmacy.name!!))
        val prices = compared.map { pharmacy ->
            pharmacy.searchFilters.orEmpty().flatMap { it.skus.orEmpty() }.first { it.intCode == code }.price.formatPrice(false)
        }
        assertEquals(prices.sorted(), dialog.requireView().priceViews().map { it.binding.tvPrice.text.toString() }.sorted())
    }

    private fun View.priceViews(): List<PriceView> = when (this) {
        is PriceView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).priceViews() }
        else -> emptyList()
    }
}
