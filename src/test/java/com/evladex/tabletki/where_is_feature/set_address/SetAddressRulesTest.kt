/*
 * Checks how SetAddressViewModel removes items from, and looks up ids in, a selection list that
 * mixes the "clear" marker string with address and section objects. The repository is a dynamic
 * proxy that records each setEnabledUpdateCity call and returns null for every call. Koin is
 * stopped after each test.
 */
package com.evladex.tabletki.where_is_feature.set_address

import android.app.Application
import android.os.Looper
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.repositories.LocationRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetAddressRulesTest {

    /**
     * Gets one entry per setEnabledUpdateCity call, so its size counts the calls; the call's
     * arguments are not kept.
     */
    private val enabledUpdateCity = arrayListOf<String>()

    /**
     * Every method answers null; only the method's name is checked.
     */
    private val repository = Proxy.newProxyInstance(LocationRepository::class.java.classLoader, arrayOf(LocationRepository::class.java)) { _, method, _ ->
        if (method.name == "setEnabledUpdateCity") enabledUpdateCity.add("set")
        null
    } as LocationRepository

    @After
    fun tearDown() {
        // Clears any global Koin context left by this test, so the next test in the same process
        // does not find it.
        stopKoin()
    }

    /**
     * Each call builds a new instance, so the assertions rely on AddressDomain equality, not
     * identity.
     */
    private fun address(id: String) = AddressDomain(id, "вул. $id", "вул. $id", LatLngObj(50.45, 30.52))

    @Test
    fun removingAnAddressMatchesItsIdAndTheLastOneClearsTheSelection() {
        val viewModel = SetAddressViewModel(repository)
        // The "clear" marker stands first, ahead of the two addresses.
        viewModel.selectedItemsData.value = arrayListOf("clear", address("1"), address("2"))

        // Another instance with the same id is the same address.
        viewModel.removeSelected(address("1"))
        // The removal reaches selectedItemsLiveData only after queued main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle()
        // Starting from [clear, 1, 2], removing 1 leaves [clear, 2].
        assertEquals(listOf<Any>("clear", address("2")), viewModel.selectedItemsLiveData.value)
        // Taking an address out turns the city's update back on when it was off.
        assertEquals(1, enabledUpdateCity.size)

        // "clear" alone is no selection.
        viewModel.removeSelected(address("2"))
        shadowOf(Looper.getMainLooper()).idle()
        // Starting from [clear, 2], removing 2 leaves an empty list, not [clear].
        assertTrue(viewModel.selectedItemsLiveData.value!!.isEmpty())
    }

    @Test
    fun aSectionIsSelectedByItsId() {
        val viewModel = SetAddressViewModel(repository)
        // A section with id "7" follows the marker.
        viewModel.selectedItemsData.value = arrayListOf("clear", SectionDomain("7", "Поділ", "Поділ", null, null))

        // The lookup matches the section's id "7" and rejects "8".
        assertTrue(viewModel.isSelectedId("7"))
        assertFalse(viewModel.isSelectedId("8"))
    }
}
