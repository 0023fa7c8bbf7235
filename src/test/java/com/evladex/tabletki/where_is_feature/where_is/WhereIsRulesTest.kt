package com.evladex.tabletki.where_is_feature.where_is

import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.main.AgainstServer
import com.evladex.tabletki.main.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * The where-is rules against the in-process server: the pharmacies of Kyiv that stock paracetamol
 * (code 1029: 13 pharmacies, 3 of them round the clock), sorted as chosen, narrowed by filters,
 * with the distance from the chosen address, and the compare count.
 */
@RunWith(RobolectricTestRunner::class)
class WhereIsRulesTest : AgainstServer() {

    private fun viewModel(): WhereIsViewModel {
        return KoinContextHandler.get().get<WhereIsViewModel>().apply {
            stateModel = WhereIsStateModel(
                showPhotoSku = false,
                searchDomain = SearchDomain(code = "1029", name = "Парацетамол", screenViewType = ScreenViewType.PCV),
                whereIsKey = WhereIsKey.CARD_PRODUCT,
                listingKey = BasketListingKey.UNSPECIFIED,
                fromLinkModel = null,
                promotionCode = ObservableInt(0),
                socialProgramItem = null,
                permissionChanged = false,
                modifiers = emptyList()
            )
        }
    }

    // Applies the filters and waits for the pharmacies of the answer.
    private fun WhereIsViewModel.cardsFor(vararg filters: Any): List<Card> {
        // the searched product, as loadData sets it for a product card
        shopObjectsSource.value = listOf(stateModel.searchDomain!!.toFindShopObjDomain(false))
        addFilters(arrayListOf(*filters))
        waitUntil { additionalFilterLive.value?.any { it is Card } == true }
        return additionalFilterLive.value!!.filterIsInstance<Card>()
    }

    @Test
    fun sortedByPriceTheCheapestComesFirst() {
        val cards = viewModel().cardsFor(FilterDefaultDomain("sort", "1", true))

        assertEquals(13, cards.size)
        val prices = cards.map { it.priceMin!! }
        assertEquals(prices.sorted(), prices)
        assertEquals(19.6, prices.first(), 0.001)
    }

    @Test
    fun roundTheClockLeavesTheThreeNightPharmacies() {
        val cards = viewModel().cardsFor(FilterDefaultDomain("more_filters", "3", true))

        assertEquals(setOf("101", "106", "111"), cards.map { it.id }.toSet())
    }

    @Test
    fun sortedByDistanceFromTheChosenAddress() {
        val address = AddressDomain("a1", "Хрещатик, 22", "Хрещатик, 22", LatLngObj(50.4475, 30.5215))
        val cards = viewModel().cardsFor(address, FilterDefaultDomain("sort", "2", true))

        val distances = cards.map { it.distance!! }
        assertEquals(distances.sorted(), distances)
        // the pharmacy at the address itself is the nearest
        assertEquals("101", cards.first().id)
        assertTrue(distances.first() < 50)
    }

    @Test
    fun comparingTwoPharmaciesCountsTwo() {
        val vm = viewModel()
        val sizes = ArrayList<Int>()
        val observer = Observer<Int> { sizes.add(it) }
        vm.comparePharmaciesSizeLiveData.observeForever(observer)
        // the screen's map watches the compared pharmacies, which changeCompare reads
        val compared = Observer<List<ComparePharmacyDomain>> { }
        vm.comparePharmaciesLiveData.observeForever(compared)
        vm.changeCompare(ComparePharmacyDomain("101", "Аптека «Ромашка»", "вул. Хрещатик, 22", LatLngObj(50.4475, 30.5215)))
        waitUntil { sizes.lastOrNull() == 1 }
        vm.changeCompare(ComparePharmacyDomain("102", "Аптека", "", LatLngObj(50.4655, 30.5105)))
        waitUntil { sizes.lastOrNull() == 2 }
        // a pharmacy already compared is taken out again
        vm.changeCompare(ComparePharmacyDomain("101", "Аптека «Ромашка»", "вул. Хрещатик, 22", LatLngObj(50.4475, 30.5215)))
        waitUntil { sizes.lastOrNull() == 1 }
        vm.comparePharmaciesSizeLiveData.removeObserver(observer)
        vm.comparePharmaciesLiveData.removeObserver(compared)
    }
}
