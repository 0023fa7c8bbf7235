/*
 * Robolectric tests of WhereIsViewModel's filter handling. One turns a mixed list of selected
 * filters into the search request's additional filter and checks each field of it. The other feeds
 * batches through addFilters, then checks the selection, the state model and the option list that
 * buildFilterList returns. That second test depends on call order: the state-model fields are set
 * before buildFilterList runs, and its output is built from them.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SocialProgramsItem
import com.evladex.tabletki.core.domain.StationDomain
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhereIsViewModelTest {

    /**
     * JUnit creates a new test instance for each test method, so each test starts from a fresh
     * view model. The promotion code 7 given here is what the first test expects back in the
     * filter.
     */
    private val viewModel = whereIsViewModel(promotionCode = 7)

    @After
    fun tearDown() {
        // Cancelling the view model's scope stops any coroutine it launched, so none runs on after
        // the test.
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun searchParamsCarryTheSelectedFilters() {
        val address = AddressDomain("a1", "Хрещатик, 1", "Хрещатик, 1", LatLngObj(50.45, 30.52))
        // The list mixes types: an address, a metro station, keyed FilterDefaultDomain entries and
        // a bare string. The assertions below check that each one lands in its own field of the
        // filter.
        val filters = listOf(
            address,
            StationDomain("s1", "Вокзальна", "Вокзальна", "50.44", "30.49", null),
            FilterDefaultDomain("radius", "2", true),
            FilterDefaultDomain("more_filters", "3", true),
            FilterDefaultDomain("more_filters", "12", true),
            FilterDefaultDomain("social_programs", "5", true),
            "nova_poshta"
        )

        val filter = viewModel.searchParams(filters = filters).additionalFilter!!

        assertEquals(2.0, filter.radius, 0.0)
        assertEquals(listOf(address), filter.customAddresses)
        // The station's coordinates arrive as the strings "50.44" and "30.49" and come out as the
        // numbers of a LatLngObj.
        assertEquals(LatLngObj(50.44, 30.49), filter.metroStations.single().latLng)
        // The two more_filters values, 3 and 12, set exactly these two flags between them. openNow
        // and inStock were not chosen, so they stay false.
        assertTrue(filter.works24h && filter.onlyWholeList)
        assertFalse(filter.openNow || filter.inStock)
        assertEquals(listOf(5), filter.socialPrograms)
        assertEquals(listOf("nova_poshta"), filter.deliveryServices)
        assertEquals(7, filter.promotionCode)
        // With these fields set, hasAdditionalFilters reports true.
        assertTrue(WhereIsViewModel.hasAdditionalFilters(filter))
        // "-1" is the whole city: no radius is sent.
        val wholeCity = viewModel.searchParams(filters = listOf(FilterDefaultDomain("radius", "-1", true)))
        assertEquals(0.0, wholeCity.additionalFilter!!.radius, 0.0)
    }

    @Test
    fun addedFiltersReplaceTheirKeyAndMarkTheMoreFiltersList() {
        viewModel.addFilters(arrayListOf(FilterDefaultDomain("radius", "1", true), FilterDefaultDomain("more_filters", "4", true)))
        // Trace: after the first call the selection holds radius 1 and option 4. This call
        // replaces radius 1 with 5 and removes option 4, because it is sent unselected, so one
        // entry is left.
        viewModel.addFilters(arrayListOf(FilterDefaultDomain("radius", "5", true), FilterDefaultDomain("more_filters", "4", false)))

        // One radius at a time; an unselected option leaves the selection.
        assertEquals(listOf(FilterDefaultDomain("radius", "5", true)), viewModel.selectedFilters.value)
        // The state model's radius flag and text follow the radius that is now selected.
        assertTrue(viewModel.stateModel.radiusSelected.get())
        assertEquals("5", viewModel.stateModel.radiusSelectedText.get())

        viewModel.stateModel.fractionalFilterEnabled.set(true)
        viewModel.stateModel.searchQuantity.set(3)
        // The social program with id 5 becomes the last option, with the value "5". The addFilters
        // call after it is what selects it.
        viewModel.stateModel.socialProgramsList.add(SocialProgramsItem(5, "Доступні ліки", null))
        viewModel.addFilters(arrayListOf(FilterDefaultDomain("social_programs", "5", true)))

        val options = viewModel.buildFilterList()
        // No favourite pharmacies: no "6"; fractional allowed: "11"; three products: "12" named "3".
        assertEquals(listOf("3", "4", "7", "8", "9", "10", "11", "12", "5"), options.map { it.value })
        assertEquals("3", options.first { it.value == "12" }.name)
        // Only "5" is selected. Option 4 was removed by its unselected twin, so the
        // social_programs entry is the one selection left.
        assertEquals(listOf("5"), options.filter { it.isSelected }.map { it.value })
        // That one selection is enough to set hasMoreFilters.
        assertTrue(viewModel.stateModel.hasMoreFilters.get())
    }
}
