/*
 * Checks two rules of WhereIsViewModel on proxy repositories. Sort filters replace each other, and
 * the last one reaches both the state model and the search parameters. Comparing the same pharmacy
 * twice first adds it and then deletes it. The compare list comes from a MutableLiveData that the
 * test sets itself.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.domain.ComparePharmacyDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import java.util.Collections
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WhereIsSortAndCompareRulesTest {

    // The compare list calls the cards repository makes, by name.
    private val compareCalls = Collections.synchronizedList(arrayListOf<String>())
    /**
     * Returned for getComparePharmaciesLiveData. The test sets it to tell the view model which
     * pharmacies are already compared.
     */
    private val compared = MutableLiveData<List<ComparePharmacyDomain>>()

    /**
     * The add and delete calls record their names and answer Unit. Every other call falls to the
     * defaults of whereIsViewModel.
     */
    private val viewModel = whereIsViewModel { method, _ ->
        when (method) {
            "getComparePharmaciesLiveData" -> compared
            "addPharmacyToCompare", "deletePharmacyFromCompare" -> compareCalls.add(method).let { Unit }
            else -> null
        }
    }

    @After
    fun tearDown() {
        // Cancels the view model's coroutines so they do not keep running after the test.
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun theLastChosenSortIsTheOnlyOneAndGoesWithTheSearch() {
        // Sort "0" comes first, so that "2" must replace it.
        viewModel.addFilters(arrayListOf(FilterDefaultDomain("sort", "0", true)))
        // 2 is by distance: it replaces the default order.
        viewModel.addFilters(arrayListOf(FilterDefaultDomain("sort", "2", true)))

        assertEquals(listOf(FilterDefaultDomain("sort", "2", true)), viewModel.selectedFilters.value)
        // The same value 2 appears in the state model's sortSelected and in the sortByDto of
        // searchParams.
        assertEquals(2, viewModel.stateModel.sortSelected.get())
        assertEquals(2, viewModel.searchParams().additionalFilter!!.sortByDto)
    }

    @Test
    fun comparingAPharmacyTwiceTakesItOutAgain() {
        val pharmacy = ComparePharmacyDomain("11", "Аптека 1", "Хрещатик, 1", LatLngObj(50.45, 30.52))

        // With nothing compared yet, the first change calls addPharmacyToCompare.
        viewModel.changeCompare(pharmacy)
        // The repository calls arrive on another thread, hence the synchronized list and the
        // polling.
        waitFor { compareCalls.size == 1 }
        // Marks the pharmacy as compared, so the next change takes the delete path.
        compared.value = listOf(pharmacy)
        viewModel.changeCompare(pharmacy)
        waitFor { compareCalls.size == 2 }

        assertEquals(listOf("addPharmacyToCompare", "deletePharmacyFromCompare"), compareCalls.toList())
    }

    /**
     * Polls every 10 ms for up to 5 seconds, then asserts once, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }
}
