package com.evladex.tabletki.where_is_feature.compare_prices

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.R
import com.evladex.tabletki.base.databinding.ItemHeaderBinding
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.openCardFromSearch
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.PharmacyInCompareViewHolder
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 7: the user puts Loperamide on the shopping list from its card, opens where to buy it, adds
 * two pharmacies to compare and compares their prices, then takes one out of the comparison.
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
        val badge = { main.binding.bottomNavigation.getBadge(R.id.whereIsFragment) }
        // the sheet after each pharmacy added lists every pharmacy added so far
        fun compare(pharmacy: Card, listed: Int): AddedToCompareBottomSheet {
            main.list()!!.binding.rvShops.shop(pharmacy.id!!).ibCompare.performClick()
            val sheet = main.shown<AddedToCompareBottomSheet>()
            waitUntil { sheet.binding.recyclerView.adapter?.itemCount == listed }
            return sheet
        }
        fun AddedToCompareBottomSheet.close() {
            binding.btnClose.performClick()
            waitUntil { main.top() is WhereIsDialogFragment }
        }
        compare(compared[0], 1).close()
        compare(compared[1], 2).close()
        // a second tap takes a compared pharmacy out rather than adding it again
        main.list()!!.binding.rvShops.shop(compared[0].id!!).ibCompare.performClick()
        waitUntil { badge()?.number == 1 }
        // the user's pause before tapping the same button again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compare(compared[0], 2)
        // the where-is tab's badge counts the compared pharmacies
        waitUntil { badge()?.number == 2 }

        main.shown<AddedToCompareBottomSheet>().binding.btnComparePrices.performClick()
        val dialog = main.shown<ComparePriceDialog>()
        waitUntil { dialog.view?.findText("Лоперамід-Дарниця капсули 2 мг №10") != null }
        // both pharmacies head the columns, and the product's row has each one's price
        for (pharmacy in compared) assertNotNull(dialog.requireView().findText(pharmacy.name!!))
        val prices = compared.map { pharmacy ->
            pharmacy.searchFilters.orEmpty().flatMap { it.skus.orEmpty() }.first { it.intCode == code }.price.formatPrice(false)
        }
        assertEquals(prices.sorted(), dialog.requireView().priceViews().map { it.binding.tvPrice.text.toString() }.sorted())

        // the menu's list of the compared pharmacies, and one taken out of it
        DataBindingUtil.getBinding<ItemHeaderBinding>(dialog.requireView().findViewById(R.id.toolbar))!!.iconView.performClick()
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.goToMenu).performClick()
        val sheet = main.shown<AddedToCompareBottomSheet>()
        waitUntil { sheet.binding.recyclerView.adapter?.itemCount == 2 }
        (sheet.binding.recyclerView.findViewHolderForAdapterPosition(0) as PharmacyInCompareViewHolder).binding.ivCancel.performClick()
        waitUntil { badge()?.number == 1 }

        // back to the comparison, and its menu's "clear the comparison": none is left, and the app
        // doesn't end (Android ends it on an uncaught exception; the test notes any)
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        sheet.binding.btnClose.performClick()
        main.shown<ComparePriceDialog>()
        DataBindingUtil.getBinding<ItemHeaderBinding>(dialog.requireView().findViewById(R.id.toolbar))!!.iconView.performClick()
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.removeAll).performClick()
        waitUntil { main.top() !is ComparePriceDialog && badge()?.isVisible != true }
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun View.priceViews(): List<PriceView> = when (this) {
        is PriceView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).priceViews() }
        else -> emptyList()
    }
}
