package com.evladex.tabletki.where_is_feature

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopDialogFragment
import com.evladex.tabletki.where_is_feature.compare_prices.AddedToCompareBottomSheet
import com.evladex.tabletki.where_is_feature.compare_prices.ComparePriceDialog
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.default_filters.adapter.DefaultFiltersAdapter
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolder
import com.google.maps.android.clustering.Cluster
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 6 and 7, where to buy: from a product card the user opens the pharmacies of Kyiv that stock
 * Loperamide (13, three of them round the clock), narrows them, sees them on the map, opens one
 * pharmacy, and compares the prices of two.
 */
@RunWith(RobolectricTestRunner::class)
class WhereToBuyJobsTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aUserFindsThePharmaciesThatStockAProduct() {
        val main = openWhereToBuy()
        val cards = main.list().cards()
        assertEquals(13, cards.size)
        assertTrue(cards.all { it.priceMin != null && it.branch != null })
        waitUntil { main.list().binding.rvShops.findText(cards.first().name!!) != null }

        // more filters: round the clock
        main.list().binding.filtersButton.performClick()
        val dialog = main.shown<DefaultFiltersDialogFragment>()
        val filters = dialog.binding.recyclerFilters
        waitUntil { (filters.adapter as DefaultFiltersAdapter).itemCount > 0 }
        filters.clickRow { it is FilterDefaultDomain && it.value == "3" }
        dialog.binding.buttonReset.performClick()
        waitUntil { main.list().cards().map { it.id }.toSet() == setOf("101", "106", "111") }

        // a pharmacy's details: its address, hours and phone
        val name = main.list().binding.rvShops.shop("101").tvShopName
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.right - 1f, 1f, 0))
        val about = main.shown<AboutShopDialogFragment>()
        waitUntil { about.binding.tvPhone.text.isNotEmpty() }
        assertTrue(about.binding.tvPhone.text.filter { it.isDigit() }.endsWith("441000101"))
        assertNotNull(about.requireView().findText("Хрещатик, 22"))
        assertNotNull(about.requireView().findText("08:00"))

        // the map: a marker per pharmacy (close ones drawn as a cluster of their number)
        main.navController.popBackStack()
        main.list().binding.ivGeo.performClick()
        val map = main.shown<MapWhereIsDialogFragment>()
        waitUntil { map.mapViewModel.markers.value?.map { it.id }?.toSet() == setOf("101", "106", "111") }
        waitUntil { map.mapManager.map.markers.sumOf { (it.tag as? Cluster<*>)?.size ?: 1 } == 3 }
    }

    @Test
    fun aUserComparesThePricesOfTwoPharmacies() {
        val main = openWhereToBuy()
        waitUntil { main.list().binding.rvShops.findText("Аптека «Ромашка»") != null }
        for (id in listOf("101", "102")) {
            main.list().binding.rvShops.shop(id).ibCompare.performClick()
            val sheet = main.shown<AddedToCompareBottomSheet>()
            if (id == "101") sheet.binding.btnClose.performClick()
            waitUntil { id == "102" || main.top() is WhereIsDialogFragment }
        }
        // the where-is tab's badge counts the compared pharmacies
        waitUntil { main.binding.bottomNavigation.getBadge(R.id.whereIsFragment)?.number == 2 }

        (main.top() as AddedToCompareBottomSheet).binding.btnComparePrices.performClick()
        val compare = main.shown<ComparePriceDialog>()
        waitUntil { compare.view?.findText("Лоперамід") != null }
        assertNotNull(compare.requireView().findText("Аптека «Ромашка»"))
    }

    @Test
    fun turningGeolocationOnAsksForThePermission() {
        val main = openWhereToBuy()
        // turning geolocation on asks for the permission
        val dialog = main.whereIsDialog()
        waitUntil { dialog.binding.footerLayout.isShown }
        dialog.binding.confirmButton.performClick()
        waitUntil { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
    }

    /** The listing of Loperamide from the search, then its "where to buy". */
    private fun openWhereToBuy(): MainActivity {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        ActivityJob.launchFragment(ScreenViewType.SEARCHRESULTS, "Лоперамід-Дарниця", "Лоперамід-Дарниця", headerTitle = "Лоперамід-Дарниця")
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.baseDataFragment && main.top().view?.findText("Лоперамід-Дарниця") != null }
        (main.top() as BaseDataFragment).binding.btnSearchInShops.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment }
        waitUntil { main.list().cards().isNotEmpty() }
        return main
    }

    private fun MainActivity.whereIsDialog(): WhereIsDialogFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<WhereIsDialogFragment>().last()

    /** The list of the where-is dialog (the dialog shows it anew once it has checked the connection). */
    private fun MainActivity.list(): WhereIsFragment =
        whereIsDialog().childFragmentManager.fragments.filterIsInstance<WhereIsFragment>().last()

    private fun WhereIsFragment.cards() = (binding.rvShops.adapter as? ShopsAdapter)?.items.orEmpty().filterIsInstance<Card>()

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil { top() is T }
        return top() as T
    }

    private fun MainActivity.top(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString().contains(text) && isShown -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText(text) }.firstOrNull()
        else -> null
    }

    private fun View.clickable(): View = if (isClickable || parent !is View) this else (parent as View).clickable()

    /** The row of the list showing the pharmacy, scrolled to (its rows are tall, the list reloads). */
    private fun RecyclerView.shop(id: String): ItemShopBinding {
        var holder: ShopViewHolder? = null
        waitUntil {
            val position = (adapter as? ShopsAdapter)?.items.orEmpty().indexOfFirst { it is Card && it.id == id }
            scrollToPosition(position)
            holder = findViewHolderForAdapterPosition(position) as? ShopViewHolder
            holder != null
        }
        return holder!!.binding
    }

    private fun RecyclerView.clickRow(which: (Any?) -> Boolean) {
        val position = (adapter as DefaultFiltersAdapter).items.indexOfFirst(which)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
