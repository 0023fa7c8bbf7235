package com.evladex.tabletki.card_product_feature

import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.R
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.card_product_feature.a_plus.APlusContentDialog
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.card_product_feature.databinding.FragmentDialogDefaultBinding
import com.evladex.tabletki.card_product_feature.default_dialog_fragment.DefaultDialogFragment
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.catalog_feature.search.GlobalSearchFragmentDialog
import com.evladex.tabletki.catalog_feature.search.recycler_view.GlobalSearchAdapter
import com.evladex.tabletki.catalog_feature.search.recycler_view.view_holders.SearchItemViewHolder
import com.evladex.tabletki.core.domain.Group
import org.junit.Assert.assertNull
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.all
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Viewing a product card: from the search results a user opens Nurofen's card; it shows the
 * product's name, its price range and the number of offers in the city from the server; a variant
 * switches the card to that SKU; the description, the FAQ, the pictures, the price history and the
 * analogues (goods with the same active ingredient) open from it; a listing's quick preview shows
 * the product with its producer and the instruction. Its A+ content opens with its WebView closed to
 * remote debugging (the app is not built debuggable); "Показати всі" of "Можливо, ви шукаєте" lists
 * every suggestion in a dialog, which closes when the device turns, over the card, and one taken
 * closes the list and opens the card of its name. Switched to a variant no pharmacy has, the card
 * drops its shopping-list action, and back on one in stock it shows it again.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardJobTest : AgainstServer() {

    @Test
    fun aUserOpensAProductCardAndItsSections() {
        val main = launchFromSplash()
        val card = main.openCardFromSearch("Нурофен", "Нурофен таблетки 200 мг №12")
        val binding = card.binding

        // name, price range and offers in the city, as the server computes them
        val product = card.cardProductViewModel.state.cardProduct!!
        waitUntil { binding.tvStateText.text.isNotEmpty() }
        assertEquals(product.goodsName, binding.tvStateText.text.toString())
        assertTrue(binding.tvPrice.text.contains(product.priceMin!!.toInt().toString()))
        assertTrue(binding.tvInBranches.text.contains(product.cardsCount.toString()))
        assertNotNull(binding.recyclerView1.findText(product.aboutProduction!!.producersName!!))

        // its promotion's label, on the red the server sends
        waitUntil { binding.infoLabelsLayout.findText("Акція") != null }
        val label = binding.infoLabelsLayout.findText("Акція")!!
        assertEquals(Color.rgb(0xE5, 0x39, 0x35), (label.parent as android.view.View).backgroundTintList!!.defaultColor)

        // another variant of the series: the card reloads in place on that SKU
        val other = product.modifiers!!.single().items!!.first { !it.selected }
        binding.modifiersRecycler.findText(other.value!!)!!.clickable().performClick()
        waitUntil { card.cardProductViewModel.state.goodsIntCode == other.skuIntCode!!.toInt() }
        assertEquals(R.id.cardProductFragment, main.navController.currentDestination?.id)

        // the description (the card offers it over the instruction) and the FAQ open as sections
        binding.lookAlsoRecycler.findText(main.getString(R.string.description))!!.clickable().performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.aboutProductSectionDialogFragment }
        // the description itself: its one section opens with its text under its header
        waitUntil { main.topFragment().view?.let { it.findText("Опис") != null && it.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 2 } == true }
        main.onBackPressed()
        binding.lookAlsoRecycler.findText(main.getString(R.string.faq))!!.clickable().performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.aboutProductSectionDialogFragment }
        waitUntil { main.topFragment().view?.findText("Чи можна купити без рецепта?") != null }
        main.onBackPressed()

        // the price history
        binding.lookAlsoRecycler.findText(main.getString(R.string.priceHistory))!!.clickable().performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.graphDialog }
        val chart = main.topFragment().requireView().findViewById<WebView>(R.id.graphWebView)
        assertTrue(shadowOf(chart).lastLoadedUrl.contains("/chart/pricehistory/"))
        main.onBackPressed()

        // the image slider
        binding.viewPager.getChildAt(0).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.imageDialogFragment }
        main.onBackPressed()

        // analogues: the analogues suggestion, then "show analogues" - a listing of goods with the
        // same active ingredient
        binding.as1!!.container.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.modifierDialog }
        main.topFragment().requireView().findViewById<android.view.View>(R.id.btnAnalogs).performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.baseDataFragment }
        waitUntil { main.topFragment().view?.findText("Ібупрофен-Дарниця") != null }
        waitUntil { (main.topFragment() as BaseDataFragment).binding.titleView.text.toString() == "Аналоги" }
    }

    @Test
    fun aListingOpensTheQuickPreview() {
        val main = launchFromSplash()

        // a long tap on a product of the listing
        main.searchFor("Нурофен", "Нурофен таблетки 200 мг №12").performLongClick()
        waitUntil { main.navController.currentDestination?.id == R.id.cardPreviewDialog }
        val preview = (main.topFragment() as DialogFragment).dialog!!.window!!.decorView
        // the name and the producer come from the card the preview loads
        waitUntil { preview.findText("Reckitt Benckiser") != null }
        assertNotNull(preview.findText("Нурофен таблетки 200 мг №12"))
        // its first tab, the instruction, lists the instruction's sections
        waitUntil { preview.findText("Показання") != null }
    }

    @Test
    fun aHintOfTheSearchOverACardOpensTheQuickPreviewOfItsProduct() {
        val main = launchFromSplash()
        // the card of Цетрин, opened from its preview
        val home = DataBindingUtil.getBinding<FragmentHomeV2Binding>(main.topFragment().requireView())!!
        main.preview({ home.etSearch.performClick() }, "Цетрин", "Цетрин таблетки 10 мг №20").findText("Перейти до товару")!!.clickable().performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment }
        val card = main.topFragment() as CardProductFragment
        waitUntil { card.cardProductViewModel.state.cardProduct != null }
        // its search: a long tap on a hint of another product
        val preview = main.preview({ card.binding.etSearch.performClick() }, "Креон", "Креон капсули 10000 ОД №20")
        waitUntil { preview.findText("Abbott") != null }
        idleFor()
        assertNull(preview.findText("Цетрин"))
    }

    @Test
    @Config(shadows = [DebuggingWebViewShadow::class])
    fun theAPlusContentOfABuildNotDebuggableKeepsItsWebViewClosedToDebugging() {
        val main = launchFromSplash()
        // the app as built here is not debuggable (its manifest does not say so)
        assertEquals(0, main.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        val card = main.openCardFromSearch("Нурофен", "Нурофен таблетки 200 мг №12")
        // Nurofen's A+ content: its "details" open it in a dialog, its HTML in a WebView
        waitUntil { card.binding.btnAPlusDetails.isShown }
        card.binding.btnAPlusDetails.tapByFinger()
        waitUntil { main.topFragment() is APlusContentDialog && main.topFragment().view != null }
        assertEquals(false, DebuggingWebViewShadow.debugging)
    }

    @Test
    fun theCardsDefaultDialogTurnedClosesOverTheCard() {
        var main = launchFromSplash()
        main.showAllMaybeLooking()
        // turned, the app is alive on the card, the dialog gone
        main = main.rotated()
        waitUntil { main.navController.currentDestination?.id == R.id.cardProductFragment && main.topFragment().view != null }
        waitUntil { main.all<DefaultDialogFragment>().isEmpty() }
        assertTrue((main.topFragment() as CardProductFragment).binding.root.isShown)
    }

    @Test
    fun showAllOfMaybeYouLookingListsEveryRowAndARowOpensItsProduct() {
        val main = launchFromSplash()
        val card = main.showAllMaybeLooking()
        val rows = card.cardProductViewModel.state.cardProduct!!.maybeLooking!!
        // the list dialog shows every suggestion
        val list = DataBindingUtil.getBinding<FragmentDialogDefaultBinding>(main.all<DefaultDialogFragment>().single().requireView())!!.recyclerView
        assertEquals(rows.size, list.adapter!!.itemCount)
        val row = { at: Int ->
            list.scrollToPosition(at)
            waitUntil { list.findViewHolderForAdapterPosition(at)?.itemView?.findText(rows[at].name!!) != null }
            list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        rows.indices.forEach { row(it) }
        // a row taken: the dialog closes and the card of its name opens (the card's onSkuPositionClick)
        row(rows.lastIndex).tapByFinger()
        waitUntil { main.all<DefaultDialogFragment>().isEmpty() }
        waitUntil { main.topFragment().let { it is CardProductFragment && it !== card } }
        assertEquals(rows.last().name, (main.topFragment() as CardProductFragment).navArgs.tradeName)
    }

    @Test
    fun backOnAVariantInStockAfterOneNoPharmacyHasTheCardShowsItsShoppingListAgain() {
        val main = launchFromSplash()
        val card = main.openCardFromSearch("Креон", "Креон капсули 10000 ОД №20")
        // the stronger dose, which no pharmacy anywhere has: the card reloads in place without the action
        card.binding.modifiersRecycler.findText("капсули 25000 ОД №20")!!.clickable().performClick()
        waitUntil { card.cardProductViewModel.state.cardProduct?.goodsIntCode == 1028 && !card.binding.ivShoppingList.isShown }
        // back on the dose the city's pharmacies have: its offers show, and so does the action
        card.binding.modifiersRecycler.findText("капсули 10000 ОД №20")!!.clickable().performClick()
        waitUntil { card.cardProductViewModel.state.cardProduct?.goodsIntCode == 1027 && card.binding.tvInBranches.isShown }
        assertTrue(card.binding.ivShoppingList.isShown)
    }

    /**
     * Opens Nurofen's card, a drug's, which shows three of its suggestions under "Можливо, ви шукаєте"
     * and then "Показати всі", and taps that: the card, with its list dialog shown.
     */
    private fun MainActivity.showAllMaybeLooking(): CardProductFragment {
        val card = openCardFromSearch("Нурофен", "Нурофен таблетки 200 мг №12")
        assertTrue(card.cardProductViewModel.state.cardProduct!!.maybeLooking!!.size > 3)
        waitUntil { card.binding.maybeYouLookingRecycler.findText(getString(R.string.card_show_all)) != null }
        card.binding.maybeYouLookingRecycler.findText(getString(R.string.card_show_all))!!.clickable().tapByFinger()
        waitUntil { all<DefaultDialogFragment>().singleOrNull()?.view?.findText("Можливо, ви шукаєте") != null }
        return card
    }

    /** Opens the search, types, and long-taps the product's hint: its quick preview's window. */
    private fun MainActivity.preview(openSearch: () -> Unit, query: String, product: String): android.view.View {
        openSearch()
        waitUntil { topFragment() is GlobalSearchFragmentDialog }
        val search = topFragment() as GlobalSearchFragmentDialog
        search.getBinding().etSearch.setText(query)
        val hints = { (search.getBinding().resultsList.adapter as GlobalSearchAdapter).items }
        waitUntil { hints().any { (it as? Group.SearchItem)?.name == product } }
        val position = hints().indexOfFirst { (it as? Group.SearchItem)?.name == product }
        search.getBinding().resultsList.scrollToPosition(position)
        waitUntil { search.getBinding().resultsList.findViewHolderForAdapterPosition(position) != null }
        (search.getBinding().resultsList.findViewHolderForAdapterPosition(position) as SearchItemViewHolder).binding.container.performLongClick()
        waitUntil { navController.currentDestination?.id == R.id.cardPreviewDialog }
        val preview = (topFragment() as DialogFragment).dialog!!.window!!.decorView
        waitUntil { preview.findText(product) != null }
        return preview
    }

    private fun idleFor() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
}
