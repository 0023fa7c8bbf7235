package com.evladex.tabletki.where_is_feature.compare_prices

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.base.databinding.ItemHeaderBinding
import com.evladex.tabletki.base.extensions.formatPrice
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.card_product_feature.openCardFromSearch
import com.evladex.tabletki.catalog_feature.search.Models
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.ShopCardDomain
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.openHomeSearch
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ComparePricesAdapter
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.ComparePricesItemViewHolder
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.PharmacyInCompareViewHolder
import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct
import com.evladex.tabletki.where_is_feature.compare_prices.adapter.PriceView
import com.evladex.tabletki.where_is_feature.databinding.FragmentShoppingListBinding
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.shown
import com.evladex.tabletki.where_is_feature.top
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopView
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopsViewHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The user puts Loperamide on the shopping list from its card, finds the list's pharmacies,
 * adds two of them to compare and compares their prices, then takes one out of the comparison.
 */
@RunWith(RobolectricTestRunner::class)
class ComparePricesJobTest : AgainstServer() {

    @Test
    @Config(qualifiers = "h2000dp") // a screen tall enough for a pharmacy's "Про аптеку"
    fun aUserComparesThePricesOfTwoPharmacies() {
        val main = launchFromSplash()
        val card = main.openCardFromSearch("Лоперамід-Дарниця", "Лоперамід-Дарниця капсули 2 мг №10")
        card.requireView().findText("Список покупок")!!.control().also { assertTrue(it === card.binding.ivShoppingList) }.tapByFinger()
        waitUntil { card.cardProductViewModel.state.isAddedToShoppingList.get() }
        val code = card.cardProductViewModel.state.cardProduct!!.goodsIntCode!!.toInt()

        // the shopping list (the home search's first row), its pharmacies page
        main.onBackPressed()
        main.onBackPressed()
        val hints = main.openHomeSearch().getBinding().resultsList
        waitUntil { (hints.adapter as GlobalSearchAdapter).items.firstOrNull() == Models.ShoppingListModel && hints.findViewHolderForAdapterPosition(0) != null }
        hints.controlByWord("Мій список покупок").also { assertTrue(it === hints.findViewHolderForAdapterPosition(0)!!.itemView) }.tapByFinger()
        val page = { main.all<ShoppingListFragment>().firstOrNull { it.view?.isAttachedToWindow == true } }
        waitUntil { page() != null }
        page()!!.requireView().controlByWord("Знайти все в аптеках")
            .also { assertTrue(it === DataBindingUtil.getBinding<FragmentShoppingListBinding>(page()!!.requireView())!!.rightButton) }.tapByFinger()
        val pharmacies = { main.all<WhereIsFragment>().first { it.view?.isAttachedToWindow == true }.binding.rvShops }
        val batches = { (pharmacies().adapter as? ShopsAdapter)?.items.orEmpty().filterIsInstance<ShopCardDomain.BatchCards>() }
        waitUntil(30_000) { batches().flatMap { it.cards }.count { it.reserveEnabled } >= 2 }
        val compared = batches().flatMap { it.cards }.filter { it.reserveEnabled }.take(2)
        val badge = { main.binding.bottomNavigation.getBadge(R.id.whereIsFragment) }
        // the sheet after each pharmacy added lists every pharmacy added so far
        fun compare(pharmacy: Card, listed: Int): AddedToCompareBottomSheet {
            pharmacies().pharmacy(pharmacy.id!!).binding.ibCompare.tapByFinger()
            waitUntil { main.all<AddedToCompareBottomSheet>().isNotEmpty() }
            // right after the tap the toggle shows the pharmacy compared (the binding's mark of the row's bound toggle)
            assertTrue(pharmacies().pharmacy(pharmacy.id!!).binding.ibCompare.isSelected)
            val sheet = main.all<AddedToCompareBottomSheet>().last()
            waitUntil { sheet.binding.recyclerView.adapter?.itemCount == listed }
            return sheet
        }
        fun AddedToCompareBottomSheet.close() {
            // the close says what it does
            requireView().controlByWord("Закрити").also { assertTrue(it === binding.btnClose) }.tapByFinger()
            waitUntil { main.all<AddedToCompareBottomSheet>().isEmpty() }
        }
        // the toggle says what it does
        assertNotNull((pharmacies().pharmacy(compared[0].id!!).binding.ibCompare.parent as View).findText("Порівняти ціни"))
        compare(compared[0], 1).close()
        // "Про аптеку" of the compared pharmacy: its favourites word follows the favourite, not the compare
        pharmacies().pharmacy(compared[0].id!!).binding.apply { layoutShopInfo.tapByFinger() }
        assertEquals("Додати в обрані", pharmacies().pharmacy(compared[0].id!!).binding.ibFavorite.text.toString())
        pharmacies().pharmacy(compared[0].id!!).binding.ibFavorite.tapByFinger()
        waitUntil { pharmacies().pharmacy(compared[0].id!!).binding.ibFavorite.text.toString() == "В обраних" }
        compare(compared[1], 2).close()
        // a second tap takes a compared pharmacy out rather than adding it again
        pharmacies().pharmacy(compared[0].id!!).binding.ibCompare.tapByFinger()
        waitUntil { badge()?.number == 1 }
        // the user's pause before tapping the same button again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compare(compared[0], 2)
        // the where-is tab's badge counts the compared pharmacies
        waitUntil { badge()?.number == 2 }

        main.all<AddedToCompareBottomSheet>().last().run { requireView().controlByWord("Порівняння цін").also { assertTrue(it === binding.btnComparePrices) }.tapByFinger() }
        val dialog = main.shown<ComparePriceDialog>()
        waitUntil { dialog.view?.findText("Лоперамід-Дарниця капсули 2 мг №10") != null }
        // both pharmacies head the columns, and the product's row has each one's price
        for (pharmacy in compared) assertNotNull(dialog.requireView().findText(pharmacy.name!!))
        val prices = compared.map { pharmacy ->
            pharmacy.searchFilters.orEmpty().flatMap { it.skus.orEmpty() }.first { it.intCode == code }.price.formatPrice(false)
        }
        assertEquals(prices.sorted(), dialog.requireView().priceViews().map { it.binding.tvPrice.text.toString() }.sorted())

        // the menu's list of the compared pharmacies, and one taken out of it
        DataBindingUtil.getBinding<ItemHeaderBinding>(dialog.requireView().findViewById(R.id.toolbar))!!.let { header ->
            header.root.findText("Ще")!!.control().also { assertTrue(it === header.iconView) }.tapByFinger()
        }
        shadowOf(main.application).latestPopupWindow.contentView.run { controlByWord("Аптеки в порівнянні").also { assertTrue(it === findViewById<View>(R.id.goToMenu)) }.tapByFinger() }
        waitUntil { main.all<AddedToCompareBottomSheet>().isNotEmpty() }
        val sheet = main.all<AddedToCompareBottomSheet>().last()
        waitUntil { sheet.binding.recyclerView.adapter?.itemCount == 2 }
        // the row's remove says what it does
        (sheet.binding.recyclerView.findViewHolderForAdapterPosition(0) as PharmacyInCompareViewHolder).binding.apply {
            root.controlByWord("Видалити").also { assertTrue(it === ivCancel) }.tapByFinger()
        }
        waitUntil { badge()?.number == 1 }

        // back to the comparison, and its menu's "clear the comparison": none is left, and the app
        // doesn't end (Android ends it on an uncaught exception; the test notes any)
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        sheet.close()
        main.shown<ComparePriceDialog>()
        DataBindingUtil.getBinding<ItemHeaderBinding>(dialog.requireView().findViewById(R.id.toolbar))!!.let { header ->
            header.root.findText("Ще")!!.control().also { assertTrue(it === header.iconView) }.tapByFinger()
        }
        shadowOf(main.application).latestPopupWindow.contentView.run { controlByWord("Очистити порівняння").also { assertTrue(it === findViewById<View>(R.id.removeAll)) }.tapByFinger() }
        waitUntil { main.top() !is ComparePriceDialog && badge()?.isVisible != true }
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)

        // turned, the pharmacies page comes back without the "added to compare" sheet, which opens only after a compare
        val turned = main.rotated()
        waitUntil(30_000) { turned.all<WhereIsFragment>().any { it.view?.isAttachedToWindow == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(turned.all<AddedToCompareBottomSheet>().isEmpty())
    }

    /** A product's other forms open at the first tap also on a row's holder last used, scrolled away, by a product opened. */
    @Test
    fun aReusedRowOpensItsOtherFormsAtTheFirstTap() {
        val main = launchFromSplash()
        val opened = mutableListOf<Boolean>()
        val listener = object : ComparePricesAdapter.OnClickListener {
            override fun onListChanged(list: ArrayList<ComparePharmacyProduct.ProductSku>, position: Int, forceChangeAll: Boolean) {
                opened.add(forceChangeAll)
            }
            override fun onPriceSelected(pharmacy: ComparePharmacyProduct.Pharmacy) {}
            override fun onPharmacyRemoved(item: ComparePharmacyDomain) {}
        }
        fun sku(code: Int, name: String) = ComparePharmacyProduct.ProductSku(name, null, code, null, arrayListOf())
        val adapter = ComparePricesAdapter(arrayListOf(
            ComparePharmacyProduct(1, "Лоперамід", arrayListOf(sku(1, "Лоперамід капсули"), sku(2, "Лоперамід таблетки"))),
            ComparePharmacyProduct(2, "Імодіум", arrayListOf(sku(3, "Імодіум капсули"), sku(4, "Імодіум таблетки"))),
        ), listener)
        val holder = adapter.onCreateViewHolder(RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }, adapter.getItemViewType(0)) as ComparePricesItemViewHolder
        adapter.onBindViewHolder(holder, 0)
        holder.binding.tvShowMore.performClick()
        // the holder, its row scrolled away, shows the second product: its first tap opens it too
        adapter.onBindViewHolder(holder, 1)
        holder.binding.tvShowMore.performClick()
        assertEquals(listOf(true, true), opened)
    }

    /** The pharmacy's block in its group's row, scrolled to (the page reloads its rows). */
    private fun RecyclerView.pharmacy(id: String): ShopView {
        var shown: ShopView? = null
        waitUntil {
            val at = (adapter as ShopsAdapter).items.indexOfFirst { it is ShopCardDomain.BatchCards && it.cards.any { card -> card.id == id } }
            scrollToPosition(at)
            val row = (findViewHolderForAdapterPosition(at) as? ShopsViewHolder)?.itemView as? ViewGroup
            shown = row?.shopViews()?.firstOrNull { it.binding.card?.id == id }
            shown != null
        }
        return shown!!
    }

    private fun View.shopViews(): List<ShopView> = when (this) {
        is ShopView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shopViews() }
        else -> emptyList()
    }

    private fun View.priceViews(): List<PriceView> = when (this) {
        is PriceView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).priceViews() }
        else -> emptyList()
    }
}
