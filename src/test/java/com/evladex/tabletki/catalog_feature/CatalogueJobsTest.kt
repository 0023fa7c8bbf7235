package com.evladex.tabletki.catalog_feature

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.catalog_feature.category.CategoryFragment
import com.evladex.tabletki.core.domain.CategoryLevelDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.home_feature.databinding.FragmentHomeV2Binding
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.basket_feature.controlByWord
import com.evladex.tabletki.main.colourBehind
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.main.wordsWhole
import org.robolectric.annotation.GraphicsMode
import com.evladex.tabletki.marketing_data_module.CatalogAdapter
import com.evladex.tabletki.product_filter_feature.FilterDialogFragment
import com.evladex.tabletki.card_product_feature.card_product.CardProductFragment
import com.evladex.tabletki.card_product_feature.control
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramMainFragment
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramsCatalogFragment
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.tapHomeTile
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardHorizontalBinding
import com.evladex.tabletki.marketing_data_module.databinding.ItemCardVerticalBinding
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.list
import com.google.android.material.tabs.TabLayout
import androidx.databinding.ObservableField
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlockType
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Browse the catalogue, from the home page against the in-process server. */
@RunWith(RobolectricTestRunner::class)
class CatalogueJobsTest : AgainstServer() {

    private fun MainActivity.shown(): List<Fragment> =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    private inline fun <reified T : Fragment> MainActivity.opened(): T {
        waitUntil { shown().lastOrNull() is T }
        return shown().last() as T
    }

    private fun RecyclerView.items(): List<Any?> = (adapter as? CatalogAdapter)?.items ?: emptyList()

    /** Taps the row of an item of the list, as the user does. */
    private fun RecyclerView.tap(item: Any?) {
        val at = items().indexOf(item)
        scrollToPosition(at)
        waitUntil { findViewHolderForAdapterPosition(at) != null }
        findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    private fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString().startsWith(text) -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }

    private fun BaseDataFragment.goods() = binding.firstList.items().filterIsInstance<ItemSkuDomain>()

    /** The cards the goods' rows on screen show: tiles or list rows. */
    private fun BaseDataFragment.cards() = binding.firstList.run { (0 until childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(getChildAt(it)) } }
        .filter { it is ItemCardVerticalBinding || it is ItemCardHorizontalBinding }

    /** Priced goods from the cheapest up, then those no pharmacy of the city stocks. */
    private fun BaseDataFragment.cheapestFirst(): Boolean {
        val prices = goods().map { it.priceMin }
        val priced = prices.takeWhile { it > 0 }
        return priced.size > 1 && priced == priced.sorted() && prices.drop(priced.size).all { it == 0.0 }
    }

    /** The "від" prices the goods' rows show, from the top of the list down (each row scrolled to). */
    private fun BaseDataFragment.shownPrices(): List<Double> = binding.firstList.run {
        items().indices.filter { items()[it] is ItemSkuDomain }.map { at ->
            scrollToPosition(at)
            waitUntil { findViewHolderForAdapterPosition(at)?.itemView?.withText("від ") != null }
            val text = findViewHolderForAdapterPosition(at)!!.itemView.withText("від ")!!.text.toString()
            Regex("від ([\\d\\s\u00a0]*\\d(?:[.,]\\d+)?)").find(text)!!.groupValues[1].filter { it.isDigit() || it == ',' || it == '.' }.replace(',', '.').toDouble()
        }
    }

    /** Sorts the listing as a user does: taps the sorting spinner, then its list's row of the label. */
    private fun BaseDataFragment.sortBy(label: String) {
        binding.filterSpinner.performClick()
        val rows = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView as? ListView }
        val at = { rows()?.adapter?.let { list -> (0 until list.count).indexOfFirst { list.getItem(it) == label } } ?: -1 }
        waitUntil { at() >= 0 }
        // the popup is not laid out here: its row is the one its adapter makes
        rows()!!.run { performItemClick(adapter.getView(at(), null, this), at(), adapter.getItemId(at())) }
        waitUntil { binding.filterSpinner.selectedItem == label }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, on the 320 dp screen
    fun aCategoryOfTheCatalogueIsListedPagedSortedByPriceAndFilteredByProducer() {
        val main = launchFromSplash()
        val home: FragmentHomeV2Binding = DataBindingUtil.getBinding(main.opened<HomeV2Fragment>().requireView())!!
        // the quick actions' and the sign-in card's words stand whole
        assertTrue(listOf(home.menuItem1.root, home.menuItem2.root, home.menuItem3.root, home.btnSingUp).all { it.wordsWhole() })
        home.menuItem2.root.performClick()

        // the category tree from its top
        val tree = main.opened<CategoryFragment>().getBinding().recyclerView
        waitUntil { tree.items().isNotEmpty() }
        val categories = tree.items().filterIsInstance<CategoryLevelDomain>()
        assertEquals(listOf("Ліки", "Вітаміни та мінерали", "Краса та гігієна", "Медична техніка"), categories.map { it.name })
        tree.tap(categories.first())

        // its listing, a page at a time
        val listing = main.opened<BaseDataFragment>()
        waitUntil { listing.goods().isNotEmpty() }
        assertEquals("Ліки", listing.viewModel.state.titleObservable.get())
        assertEquals(20, listing.goods().size)
        // unsorted yet, its first page comes in the order its sort line shows (below), "За популярністю": the most pharmacies holding first
        assertEquals(listing.goods().map { it.cardsCount }.sortedDescending(), listing.goods().map { it.cardsCount })
        for (next in listOf(40, 43)) {
            listing.binding.firstList.tap(listing.binding.firstList.items().last { it is PaginationModel })
            waitUntil { listing.goods().size == next }
        }
        // paged to its end: the sort line shows with its spinner under all its goods, and no load follows
        waitUntil { listing.binding.layoutFilter.isShown && listing.binding.filterSpinner.selectedView != null && !listing.viewModel.state.shouldShowProgress.get() }
        assertEquals(43, listing.goods().size)
        assertEquals("За популярністю", listing.binding.filterSpinner.selectedItem)
        assertTrue(listing.goods().any { it.priceMin > 0 })

        // sorting by price, dearest first: by the "від" price the rows show (goods no pharmacy of the city stocks come last)
        val paged = listing.goods()
        listing.sortBy("Від дорогих до дешевих")
        waitUntil { listing.goods().size == 20 && listing.goods() != paged.take(20) }
        val shown = listing.shownPrices()
        assertTrue(shown.count { it > 0 } > 1)
        assertEquals(shown.sortedDescending(), shown)

        // sorting by name, in the Ukrainian alphabet: Ібупрофен after Аспірин on the first page, Цетрин pages later
        listing.sortBy("За назвою")
        waitUntil { listing.goods().size == 20 && listing.goods().first().name.orEmpty().startsWith("Азитроміцин") }
        assertEquals(listOf("Азитроміцин-Тева", "Амлодипін-Фармак", "Амоксил", "Анальгін", "Аспірин", "Ібупрофен-Дарниця", "Кларитин", "Конкор", "Креон", "Лоперамід-Дарниця"),
            listing.goods().map { it.name.orEmpty().substringBefore(" ") }.distinct())

        // sorting by price, cheapest first (goods no pharmacy of the city stocks come last)
        listing.sortBy("Від дешевих до дорогих")
        waitUntil { listing.goods().size == 20 && listing.cheapestFirst() }

        // the filters: one producer (the dialog opened, the producer "Дарниця" tapped: on, then off)
        fun tapDarnytsia(): Pair<View, RecyclerView> {
            listing.binding.btnFilters.performClick()
            val filters = main.opened<FilterDialogFragment>().requireView()
            val sections = filters.findViewById<RecyclerView>(R.id.filterList)
            waitUntil { sections.withText("Виробник") != null }
            (sections.withText("Виробник")!!.parent as View).performClick()
            waitUntil { sections.withText("Дарниця") != null }
            sections.withText("Дарниця")!!.performClick()
            return filters to sections
        }
        tapDarnytsia().first.findViewById<View>(R.id.filterApplyButton).performClick()

        waitUntil { listing.goods().isNotEmpty() && listing.goods().all { it.producer.orEmpty().contains("Дарниця") } }
        assertTrue(listing.cheapestFirst())

        // the filters again: the producer off, one form on; its 23 goods page in as an unfiltered listing's do
        val (dialog, again) = tapDarnytsia()
        (again.withText("Форма випуску")!!.parent as View).performClick()
        // the producer off, the form's count is the category's: "таблетки" (23)
        waitUntil { again.withText("(23)") != null }
        again.withText("таблетки")!!.performClick()
        dialog.findViewById<View>(R.id.filterApplyButton).performClick()
        waitUntil { listing.goods().size == 20 }
        listing.binding.firstList.tap(listing.binding.firstList.items().last { it is PaginationModel })
        waitUntil { listing.goods().size == 23 }

        // the view switch: "Плиткою" lays the goods out as tiles, and the next listing opens so
        assertTrue(listing.cards().isNotEmpty() && listing.cards().all { it is ItemCardHorizontalBinding })
        listing.binding.layoutFilter.findText("Плиткою")!!.control().also { assertTrue(it === listing.binding.rightIcon) }.tapByFinger()
        waitUntil { listing.cards().isNotEmpty() && listing.cards().all { it is ItemCardVerticalBinding } }
        main.onBackPressed()
        main.opened<CategoryFragment>().getBinding().recyclerView.run { waitUntil { items().isNotEmpty() }; tap(items().first { it is CategoryLevelDomain }) }
        waitUntil { main.shown().last().let { it is BaseDataFragment && it !== listing && it.cards().isNotEmpty() } }
        assertTrue((main.shown().last() as BaseDataFragment).cards().all { it is ItemCardVerticalBinding })

        // a deliverable good's "Доставка", by a finger: its card opens, and over it where to buy, on delivery
        val deliverable = (main.shown().last() as BaseDataFragment).cards().first { (it.root.findText("Доставка")?.width ?: 0) > 0 }
        deliverable.root.controlByWord("Доставка").also { assertTrue(it === (deliverable as ItemCardVerticalBinding).ivDelivery) }.tapByFinger()
        waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment && main.cards().isNotEmpty() }
        assertEquals(R.id.cardProductFragment, main.navController.previousBackStackEntry?.destination?.id)
        assertEquals(main.getColor(R.color.accent_green), main.list()!!.binding.deliveryButton.colourBehind())
    }

    @Test
    fun aSocialProgrammesGoodsAreWhereTheProgrammeRuns() {
        var main = launchFromSplash()
        main.tapHomeTile("Соціальні програми")
        // turned, the activity is recreated on the programmes
        main.opened<SocialProgramsCatalogFragment>()
        main = main.rotated()
        // the first programme, its goods tab, Concor 5 mg's card
        val programmes = main.opened<SocialProgramsCatalogFragment>().binding.recyclerView
        waitUntil { programmes.findViewHolderForAdapterPosition(0) != null }
        programmes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val programme = main.opened<SocialProgramMainFragment>()
        waitUntil { programme.view?.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        programme.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val goods = { programme.childFragmentManager.fragments.filterIsInstance<BaseDataFragment>().firstOrNull() }
        waitUntil { goods()?.goods()?.any { it.id == 1033 } == true }
        goods()!!.binding.firstList.tap(goods()!!.goods().first { it.id == 1033 })
        val card = main.opened<CardProductFragment>()
        // all its prices: the programme's pharmacies that stock it
        waitUntil { card.binding.btnAllPrices.isShown }
        card.binding.btnAllPrices.performClick()
        waitUntil { main.cards().map { it.id }.toSet() == setOf("101", "104", "107", "111") }
    }

    /** A block of small pictures the server sends with no pictures: the page still shows its other blocks. */
    @Test
    fun aPageWithAnEmptyBlockOfSmallPicturesStillShowsItsOtherBlocks() {
        val item = BaseBlocksDomain.Block.Item("Вітаміни", null, null)
        val page = BaseBlocksDomain(listOf(
            BaseBlocksDomain.Block(BaseBlockType.smallcontent, null, emptyList(), null, null, null),
            BaseBlocksDomain.Block(BaseBlockType.content, null, listOf(item), null, null, null)
        ), "Вітаміни", false, null)
        fun <T> stand(type: Class<T>, answer: Any?): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })
        val model = BaseBlockViewModel(stand(AppSettingsRepository::class.java, ObservableField("uk")),
            stand(CatalogRepository::class.java, Result.Success(page)), stand(MarketingDataRepository::class.java, null),
            stand(EventRepository::class.java, null))
        model.getData(BaseDataBodyDomain(type = ScreenViewType.CATHL, value = "1"), false, false)
        waitUntil { model.blocks.value != null }
        assertTrue(model.blocks.value!!.contains(item))
    }
}
