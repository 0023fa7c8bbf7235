package com.evladex.tabletki.where_is_feature.set_city

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evladex.tabletki.R
import com.evladex.tabletki.base.default_search_dialog.SearchDialogFragment
import com.evladex.tabletki.card_product_feature.clickable
import com.evladex.tabletki.card_product_feature.findText
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.where_is_feature.cards
import com.evladex.tabletki.where_is_feature.chooseFilter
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

/**
 * Job 8: the city and the address of where to buy; the list follows them, sorts by the distance
 * from the address and keeps within a radius of it. A phone's height: the address dialog's pages
 * show under its chosen items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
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
        waitUntil { cities.requireView().findText("Львів") != null }
        cities.requireView().findText("Львів")!!.clickable().performClick()
        waitUntil { main.cardIds() == setOf("201", "202", "206") }

        // round the clock: none in Lviv, and the list offers to change the address
        main.list()!!.binding.filtersButton.performClick()
        main.chooseFilterNamed("Цілодобово")
        waitUntil { main.list()!!.binding.rvShops.findText("Змінити адресу") != null }
        main.list()!!.binding.rvShops.findText("Змінити адресу")!!.clickable().performClick()

        // the address: a street no city has finds nothing; Khreshchatyk, in Kyiv, and one of its
        // districts: the pharmacies open round the clock in it within the radius around the street are
        // listed, with their distance
        val address = main.shown<SetAddressDialogFragment>()
        address.binding.etSetAddress.performClick()
        waitUntil { address.childFragmentManager.fragments.any { it is SearchDialogFragment } }
        val search = address.childFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single()
        search.requireView().findViewById<EditText>(R.id.searchInput).setText("Неіснуюча")
        waitUntil { search.requireView().findText("Нічого не знайдено") != null }
        search.requireView().findViewById<EditText>(R.id.searchInput).setText("Хрещатик")
        val results = search.requireView().findViewById<RecyclerView>(R.id.resultList)
        waitUntil { results.findText("Хрещатик") != null }
        results.findText("Хрещатик")!!.clickable().performClick()
        waitUntil { address.binding.regionsList.findText("Хрещатик") != null }
        // a district of it; the metro lines in their colours
        address.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { address.binding.pager.findText("Печерський район") != null }
        address.binding.pager.findText("Печерський район")!!.clickable().performClick()
        waitUntil { address.binding.regionsList.findText("Печерський район") != null }
        address.binding.tabLayout.getTabAt(2)!!.select()
        waitUntil { address.binding.pager.findText("Святошинсько-Броварська лінія") != null }
        address.binding.root.findText("Застосувати")!!.performClick()
        waitUntil { main.cardIds() == setOf("111") }
        assertEquals("Київ", main.mainViewModel.locationRepository.getMyLocation()?.cityNameUk)
        assertTrue(main.cards().single().distance!! < 3000)
        waitUntil { main.list()!!.binding.rvShops.findText(main.cards().single().distanceFromString!!) != null }

        // sorted by distance from it
        main.list()!!.binding.sortButton.performClick()
        main.chooseFilter("2")
        waitUntil { main.list()!!.binding.sortButton.text.toString() == "За відстанню" }

        // within half a kilometre of the street: the pharmacy a kilometre off drops out
        main.list()!!.binding.radiusFilter.performClick()
        main.chooseFilter("0.5")
        waitUntil { main.cardIds().isEmpty() }
        // the whole city: the chip names it so
        main.list()!!.binding.radiusFilter.performClick()
        main.chooseFilterNamed("Усе місто")
        waitUntil { main.list()!!.binding.radiusFilter.text.toString() == "Радіус: Усе місто" }
    }

    private fun MainActivity.cardIds() = cards().map { it.id }.toSet()
}
