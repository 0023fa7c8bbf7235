package com.evladex.tabletki.where_is_feature.set_city

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.base.default_search_dialog.SearchDialogFragment
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.readable
import com.evladex.tabletki.main.rotated
import com.evladex.tabletki.main.tapByFinger
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.chooseFilterNamed
import com.evladex.tabletki.where_is_feature.list
import com.evladex.tabletki.where_is_feature.openWhereToBuy
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragment
import com.evladex.tabletki.where_is_feature.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The city and the address of where to buy (a street, a district or a metro station); the
 * list follows them (and its filters, also one taken off), sorts by the distance from the address and
 * keeps within a radius of it. A small phone's screen, its texts measured as drawn: the address dialog's tabs, their
 * page and "Застосувати" stay on it under its chosen items. The town search open, the device turned closes it
 * over the cities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CityAndAddressJobTest : AgainstServer() {

    @Test
    fun theListFollowsTheCityAndTheAddress() {
        // the listing of Loperamide, then its "where to buy": the pharmacies of Kyiv
        val main = openWhereToBuy()
        waitUntil { main.cardIds().size == 13 }

        // the city prompt under the list: change the city to Lviv
        waitUntil { main.binding.btnPermissionAction.isShown }
        main.binding.btnPermissionAction.performClick()
        val cities = main.shown<SetCityDialogFragment>()
        // the town field's search: typed into, it shows its clear icon, which empties the field
        cities.binding.etSetSettlement.tapByFinger()
        waitUntil { cities.childFragmentManager.fragments.any { it is SearchDialogFragment } }
        val town = cities.childFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single().requireView()
        town.findViewById<EditText>(R.id.searchInput).setText("Одес")
        waitUntil { town.findViewById<View>(R.id.clearIcon).isShown }
        town.findViewById<View>(R.id.clearIcon).tapByFinger()
        assertEquals("", town.findViewById<EditText>(R.id.searchInput).text.toString())
        town.findViewById<View>(R.id.backButton).tapByFinger()
        waitUntil { cities.requireView().findText("Львів") != null }
        cities.requireView().findText("Львів")!!.clickable().performClick()
        waitUntil { main.cardIds() == setOf("201", "202", "206") }

        // with a generator: none in Lviv, and the list offers to change the address
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("З генератором")
        waitUntil { main.list()!!.binding.rvShops.findText("Змінити адресу") != null }
        main.list()!!.binding.rvShops.findText("Змінити адресу")!!.clickable().performClick()

        // the address: a street no city has finds nothing; Khreshchatyk, in Kyiv, and one of its
        // districts: the pharmacies with a generator in it within the radius around the street are
        // listed, with their distance
        val address = main.shown<SetAddressDialogFragment>()
        // one finger on the field opens the address search
        address.binding.etSetAddress.tapByFinger()
        waitUntil { address.childFragmentManager.fragments.any { it is SearchDialogFragment } }
        val search = address.childFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single()
        search.requireView().findViewById<EditText>(R.id.searchInput).setText("Неіснуюча")
        waitUntil { search.requireView().findText("Нічого не знайдено") != null }
        search.requireView().findViewById<EditText>(R.id.searchInput).setText("Хрещатик")
        val results = search.requireView().findViewById<RecyclerView>(R.id.resultList)
        waitUntil { results.findText("Хрещатик") != null }
        results.findText("Хрещатик")!!.clickable().tapByFinger()
        waitUntil { address.binding.regionsList.findText("Хрещатик") != null }
        // a street chosen, "Скинути" reads on its button
        assertTrue(address.binding.resetButton.readable())
        // a district of it, by finger, once Kyiv's pages are built (its "Метро" tab shows; Lviv has none)
        waitUntil { address.binding.tabLayout.tabCount == 3 }
        address.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!! }.single { it.text == "Райони" }.view.tapByFinger() }
        waitUntil { address.binding.pager.findText("Печерський район") != null }
        address.binding.pager.findText("Печерський район")!!.clickable().tapByFinger()
        waitUntil { address.binding.regionsList.findText("Печерський район") != null }
        // on its page the chosen district reads apart from another, both readable
        waitUntil { address.binding.pager.findText("Печерський район")!!.let { it.currentTextColor != address.binding.pager.findText("Шевченківський район")!!.currentTextColor && it.readable() } }
        assertTrue(address.binding.pager.findText("Шевченківський район")!!.readable())
        // both chosen: the tabs and their page still show, and a finger applies them on "Застосувати"
        assertTrue(listOf(address.binding.tabLayout.findText("Райони"), address.binding.pager.findText("Печерський район")).all { it?.getGlobalVisibleRect(Rect()) == true })
        address.binding.root.findText("Застосувати")!!.tapByFinger()
        waitUntil { main.cardIds() == setOf("111") }
        assertEquals("Київ", main.mainViewModel.locationRepository.getMyLocation()?.cityNameUk)
        assertTrue(main.cards().single().distance!! < 3000)
        waitUntil { main.list()!!.binding.rvShops.findText(main.cards().single().distanceFromString!!) != null }

        // within half a kilometre of the street: the pharmacy a kilometre off drops out
        main.list()!!.binding.radiusFilter.performClick()
        main.chooseFilterNamed("0.5 км")
        waitUntil { main.cardIds().isEmpty() }

        // a metro station instead: the street and the district taken out, a line opened and its
        // station picked; the pharmacy by the station is listed
        waitUntil { main.list()!!.binding.rvShops.findText("Змінити адресу") != null }
        main.list()!!.binding.rvShops.findText("Змінити адресу")!!.clickable().performClick()
        val metro = main.shown<SetAddressDialogFragment>()
        waitUntil { metro.binding.regionsList.findText("Печерський район") != null }
        metro.binding.regionsList.findText("Печерський район")!!.clickable().performClick()
        metro.binding.regionsList.findText("Хрещатик")!!.clickable().performClick()
        waitUntil { metro.binding.tabLayout.tabCount == 3 }
        metro.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!! }.single { it.text == "Метро" }.select() }
        waitUntil { metro.binding.pager.findText("Святошинсько-Броварська лінія") != null }
        metro.binding.pager.findText("Святошинсько-Броварська лінія")!!.clickable().performClick()
        waitUntil { metro.binding.pager.findText("Театральна") != null }
        metro.binding.pager.findText("Хрещатик")!!.clickable().performClick()
        waitUntil { metro.binding.regionsList.findText("Хрещатик") != null }
        // on its line the chosen station reads apart from another, both readable
        waitUntil { metro.binding.pager.findText("Хрещатик")!!.let { it.currentTextColor != metro.binding.pager.findText("Театральна")!!.currentTextColor && it.readable() } }
        assertTrue(metro.binding.pager.findText("Театральна")!!.readable())
        metro.binding.root.findText("Застосувати")!!.performClick()
        waitUntil { main.cardIds() == setOf("101") }

        // the whole city around the station (the chip names it so), sorted by distance from it
        main.list()!!.binding.radiusFilter.performClick()
        main.chooseFilterNamed("Усе місто")
        waitUntil { main.cardIds() == setOf("101", "105", "111") }
        assertEquals("Радіус: Усе місто", main.list()!!.binding.radiusFilter.text.toString())
        main.list()!!.binding.sortButton.performClick()
        main.chooseFilterNamed("За відстанню")
        waitUntil { main.list()!!.binding.sortButton.text.toString() == "За відстанню" }
        waitUntil { main.cards().map { it.id } == listOf("101", "111", "105") }

        // the generator taken off: the whole city's pharmacies, the radius chip still naming it
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("З генератором")
        waitUntil { main.cardIds().size == 13 }
        assertEquals("101", main.cards().first().id)
        waitUntil { main.list()!!.binding.root.findText("Радіус: Усе місто") != null }
    }

    @Test
    fun theTownSearchTurnedClosesOverTheCities() {
        // the city prompt's town search open, the device turned: the app stays on the cities, the search closed
        var main = openWhereToBuy()
        waitUntil { main.binding.btnPermissionAction.isShown }
        main.binding.btnPermissionAction.performClick()
        val cities = main.shown<SetCityDialogFragment>()
        cities.binding.etSetSettlement.tapByFinger()
        waitUntil { cities.childFragmentManager.fragments.any { it is SearchDialogFragment } }
        main = main.rotated()
        val turned = main.shown<SetCityDialogFragment>()
        waitUntil { turned.view != null && turned.childFragmentManager.fragments.none { it is SearchDialogFragment } }
        waitUntil { turned.requireView().findText("Львів") != null }
    }

    private fun MainActivity.cardIds() = cards().map { it.id }.toSet()
}
