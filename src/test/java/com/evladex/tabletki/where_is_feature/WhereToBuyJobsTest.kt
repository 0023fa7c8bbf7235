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
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopDialogFragment
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.default_filters.adapter.DefaultFiltersAdapter
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders.ShopViewHolder
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import com.google.maps.android.clustering.Cluster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6, where to buy: the pharmacies of Kyiv that stock Loperamide (13 of them, three round the
 * clock), sorted as chosen, narrowed by the filters, on the map, and one pharmacy's card; turning
 * geolocation on asks for the permission. Distances need an address chosen (the city and address job).
 */
@RunWith(RobolectricTestRunner::class)
class WhereToBuyJobsTest : AgainstServer() {

    @Test
    fun theListShowsPriceAndStockSortedAsChosen() {
        val main = openWhereToBuy()
        assertEquals(13, main.list().cards().size)
        val row = main.list().binding.rvShops.shop(main.list().cards().first().id!!)
        assertTrue(row.tvPrice.text.any { it.isDigit() })
        assertEquals("1 з 1", row.tvListOf.text.toString())

        // sort by price
        main.list().binding.sortButton.performClick()
        main.chooseFilter("1")
        waitUntil { main.list().binding.sortButton.text.toString() == "За ціною" }
        waitUntil { main.list().cards().map { it.priceMin!! }.let { it.size == 13 && it == it.sorted() } }
    }

    @Test
    fun theFiltersNarrowTheListAndAPharmacyShowsItsDetails() {
        val main = openWhereToBuy()
        // more filters: round the clock
        main.list().binding.filtersButton.performClick()
        main.chooseFilter("3")
        waitUntil { main.list().cards().map { it.id }.toSet() == setOf("101", "106", "111") }
        // delivery: those of them that deliver
        main.list().binding.deliveryButton.performClick()
        waitUntil { main.list().cards().map { it.id }.toSet() == setOf("101", "111") }

        // a pharmacy's card, from the sign after its name in a delivery row: its address, hours and phone
        val name = main.list().binding.rvShops.shop("101").tvShopName
        name.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, name.right - 1f, 1f, 0))
        val about = main.shown<AboutShopDialogFragment>()
        waitUntil { about.binding.tvPhone.text.isNotEmpty() }
        assertTrue(about.binding.tvPhone.text.filter { it.isDigit() }.endsWith("441000101"))
        assertNotNull(about.requireView().findText("Хрещатик, 22"))
        assertNotNull(about.requireView().findText("цілодобово"))
    }

    @Test
    fun theMapShowsAMarkerPerPharmacy() {
        val main = openWhereToBuy()
        main.list().binding.ivGeo.performClick()
        val map = main.shown<MapWhereIsDialogFragment>()
        waitUntil { map.mapViewModel.markers.value?.size == 13 }
        // close ones drawn as a cluster of their number
        waitUntil { map.mapManager.map.markers.sumOf { (it.tag as? Cluster<*>)?.size ?: 1 } == 13 }
    }

    @Test
    fun turningGeolocationOnAsksForThePermission() {
        val main = openWhereToBuy()
        val dialog = main.top() as WhereIsDialogFragment
        waitUntil { dialog.binding.footerLayout.isShown }
        dialog.binding.confirmButton.performClick()
        waitUntil { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
    }

    /** The listing of Loperamide from the search, then its "where to buy". */
    private fun openWhereToBuy(): MainActivity {
        val main = launchFromSplash()
        ActivityJob.launchFragment(ScreenViewType.SEARCHRESULTS, "Лоперамід-Дарниця", "Лоперамід-Дарниця", headerTitle = "Лоперамід-Дарниця")
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.baseDataFragment }
        waitUntil { (main.top() as? BaseDataFragment)?.binding?.btnSearchInShops?.isShown == true }
        (main.top() as BaseDataFragment).binding.btnSearchInShops.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment }
        waitUntil { main.list().cards().isNotEmpty() }
        return main
    }

    /** Picks the option of the filters dialog and shows the result. */
    private fun MainActivity.chooseFilter(value: String) {
        val dialog = shown<DefaultFiltersDialogFragment>()
        val filters = dialog.binding.recyclerFilters
        var position = -1
        waitUntil {
            position = (filters.adapter as DefaultFiltersAdapter).items.indexOfFirst { it is FilterDefaultDomain && it.value == value }
            position >= 0 && filters.findViewHolderForAdapterPosition(position) != null
        }
        filters.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        dialog.binding.buttonReset.performClick()
        waitUntil { top() is WhereIsDialogFragment }
    }

    private fun MainActivity.list(): WhereIsFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<WhereIsDialogFragment>().last()
            .childFragmentManager.fragments.filterIsInstance<WhereIsFragment>().last()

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

    /** The row of the list showing the pharmacy, scrolled to. */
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
}
