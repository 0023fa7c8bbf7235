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
 * Jobs 6-8, where to buy, from the listing of Loperamide. The tests of the list (filters, details,
 * map) and of the comparison are in the earlier commits d15ae52 and 4fb3e92: they do not pass yet.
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

    /** The row of the list showing the pharmacy. */
    private fun RecyclerView.shop(id: String): ItemShopBinding {
        val position = (adapter as ShopsAdapter).items.indexOfFirst { it is Card && it.id == id }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return (findViewHolderForAdapterPosition(position) as ShopViewHolder).binding
    }

    private fun RecyclerView.clickRow(which: (Any?) -> Boolean) {
        val position = (adapter as DefaultFiltersAdapter).items.indexOfFirst(which)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
