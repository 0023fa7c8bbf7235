/*
 * Drives WhereIsViewModel.setAddresses through the proxy repositories of whereIsViewModel, keeping
 * the shared-preference lists in an in-memory map. The test checks that new addresses replace the
 * old ones, that other filters stay, and that a radius filter comes with an address and goes away
 * when there is none. The view model saves off the main thread, so selectionAfter polls until
 * selectedFilters holds a new list object.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChosenAddressesRulesTest {

    // The saved selection; the chosen addresses stand until the date the address dialog sets.
    private val saved = HashMap<String, Any?>()

    /**
     * Saves store a copy of the list under its key, and reads return a copy or an empty list. A
     * default radius of 3.0 shows up as the filter ("radius", "3.0") that the test expects.
     */
    private val viewModel = whereIsViewModel { method, args ->
        when (method) {
            "saveListToSharedPreferences" -> saved.put(args!![0] as String, ArrayList(args[1] as List<*>)).let { Unit }
            "getListFromSharedPreferences" -> ArrayList(saved[args!![0]] as? List<*> ?: emptyList<Any>())
            "getStringFromSharedPreferences" -> "Fri Jan 01 00:00:00 UTC 2100"
            "getRadiusDefault" -> 3.0
            else -> null
        }
    }

    @After
    fun tearDown() {
        // Cancels the view model's coroutines so they do not keep running after the test.
        viewModel.viewModelScope.cancel()
    }

    private fun address(id: String) = AddressDomain(id, "вул. $id", "вул. $id", LatLngObj(50.45, 30.52))

    /**
     * Returns the selection after setAddresses. If nothing changes within 5 seconds, it returns
     * the old value, so the test fails at its assertion instead of hanging.
     */
    private fun selectionAfter(addresses: List<Any>): List<Any>? {
        val before = viewModel.selectedFilters.value
        viewModel.setAddresses(addresses)
        val end = System.currentTimeMillis() + 5_000
        // The check is by identity, so a newly posted list counts as a change even if it equals
        // the old one.
        while (viewModel.selectedFilters.value === before && System.currentTimeMillis() < end) settle()
        // One more settle lets any later posts land before the value is read.
        settle()
        return viewModel.selectedFilters.value
    }

    // the selection is saved off the main thread
    private fun settle() = repeat(10) {
        // Runs queued main-thread work, then sleeps so the background save can post its result.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    @Test
    fun chosenAddressesReplaceTheOldOnesTheOtherFiltersStay() {
        val generator = FilterDefaultDomain("more_filters", "10", true)
        val radius = FilterDefaultDomain("radius", "3.0", true)
        // Sets a first address, so the next call has an old one to replace.
        selectionAfter(listOf(address("1")))
        viewModel.addFilters(arrayListOf(generator))
        // Lets the added generator filter settle into the selection before the next address
        // arrives.
        settle()

        // A new address takes the place of the old one, with the default radius.
        assertEquals(setOf(generator, address("2"), radius), selectionAfter(listOf(address("2")))?.toSet())
        // No address (a new city): no radius either.
        assertEquals(listOf(generator), selectionAfter(emptyList()))
    }
}
