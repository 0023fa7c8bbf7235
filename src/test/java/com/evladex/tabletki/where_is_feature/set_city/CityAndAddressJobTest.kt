package com.evladex.tabletki.where_is_feature.set_city

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.default_search_dialog.SearchDialogFragment
import com.evladex.tabletki.catalog_feature.base_data.BaseDataFragment
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.InProcessServer
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersDialogFragment
import com.evladex.tabletki.where_is_feature.default_filters.adapter.DefaultFiltersAdapter
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment
import com.evladex.tabletki.where_is_feature.where_is.adapter.ShopsAdapter
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 8: the city and the address of where to buy; the list follows them. */
@RunWith(RobolectricTestRunner::class)
class CityAndAddressJobTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theListFollowsTheCityAndTheAddress() {
        // the listing of Loperamide, then its "where to buy": the pharmacies of Kyiv
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash()
        ActivityJob.launchFragment(ScreenViewType.SEARCHRESULTS, "Лоперамід-Дарниця", "Лоперамід-Дарниця", headerTitle = "Лоперамід-Дарниця")
        waitUntil(30_000) { main.navController.currentDestination?.id == R.id.baseDataFragment && main.top().view?.findText("Лоперамід-Дарниця") != null }
        (main.top() as BaseDataFragment).binding.btnSearchInShops.performClick()
        waitUntil { main.navController.currentDestination?.id == R.id.whereIsDialogFragment }
        waitUntil { main.cardIds().size == 13 }

        // the city prompt under the list: change the city to Lviv
        waitUntil { main.binding.btnPermissionAction.isShown }
        main.binding.btnPermissionAction.performClick()
        val cities = main.shown<SetCityDialogFragment>()
        waitUntil { cities.requireView().findText("Львів") != null }
        cities.requireView().findText("Львів")!!.clickable().performClick()
        waitUntil { main.cardIds() == setOf("201", "202", "206") }

        // with a generator: none in Lviv, and the list offers to change the address
        main.list().binding.filtersButton.performClick()
        val filters = main.shown<DefaultFiltersDialogFragment>()
        waitUntil { (filters.binding.recyclerFilters.adapter as DefaultFiltersAdapter).itemCount > 0 }
        filters.binding.recyclerFilters.clickRow { it is FilterDefaultDomain && it.value == "10" }
        filters.binding.buttonReset.performClick()
        waitUntil { main.list().binding.rvShops.findText("Змінити адресу") != null }
        main.list().binding.rvShops.findText("Змінити адресу")!!.clickable().performClick()

        // the address: Khreshchatyk, in Kyiv; the pharmacies with a generator within the radius
        // around it are listed, with their distance
        val address = main.shown<SetAddressDialogFragment>()
        address.binding.etSetAddress.performClick()
        waitUntil { address.childFragmentManager.fragments.any { it is SearchDialogFragment } }
        val search = address.childFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single()
        search.requireView().findViewById<EditText>(R.id.searchInput).setText("Хрещатик")
        val results = search.requireView().findViewById<RecyclerView>(R.id.resultList)
        waitUntil { results.findText("Хрещатик") != null }
        results.findText("Хрещатик")!!.clickable().performClick()
        waitUntil { address.binding.regionsList.findText("Хрещатик") != null }
        address.binding.cityText.performClick()
        waitUntil { main.cardIds() == setOf("101", "111") }
        assertEquals("Київ", main.mainViewModel.locationRepository.getMyLocation()?.cityNameUk)
        assertTrue(main.cards().all { it.distance!! < 3000 })
        waitUntil { main.list().binding.rvShops.findText(main.cards().first().distanceFromString!!) != null }
    }

    private fun MainActivity.list(): WhereIsFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<WhereIsDialogFragment>().last()
            .childFragmentManager.fragments.filterIsInstance<WhereIsFragment>().last()

    private fun MainActivity.cards() = (list().binding.rvShops.adapter as? ShopsAdapter)?.items.orEmpty().filterIsInstance<Card>()

    private fun MainActivity.cardIds() = cards().map { it.id }.toSet()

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

    private fun RecyclerView.clickRow(which: (Any?) -> Boolean) {
        val position = (adapter as DefaultFiltersAdapter).items.indexOfFirst(which)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
