package com.evladex.tabletki.where_is_feature.where_is

import android.app.Application
import android.os.Looper
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.repositories.CardsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChosenAddressesRulesTest {

    // The saved selection; the chosen addresses stand until the date the address dialog sets.
    private val saved = HashMap<String, Any?>()

    private inline fun <reified T> repository(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when {
                method.name == "saveListToSharedPreferences" -> saved.put(args[0] as String, ArrayList(args[1] as List<*>)).let { Unit }
                method.name == "getListFromSharedPreferences" -> ArrayList(saved[args[0]] as? List<*> ?: emptyList<Any>())
                method.name == "getStringFromSharedPreferences" -> "Fri Jan 01 00:00:00 UTC 2100"
                method.name.endsWith("LiveData") -> MutableLiveData<Any>()
                method.name == "getRadiusDefault" -> 3.0
                else -> null
            }
        } as T

    private val viewModel = WhereIsViewModel(
        repository(), RuntimeEnvironment.getApplication().resources, repository(),
        repository<CardsRepository>(), repository(), repository()
    ).apply {
        stateModel = WhereIsStateModel(false, null, WhereIsKey.SEARCH, BasketListingKey.UNSPECIFIED, null, ObservableInt(0), null, permissionChanged = false, modifiers = emptyList())
    }

    @After
    fun tearDown() {
        viewModel.viewModelScope.cancel()
    }

    private fun address(id: String) = AddressDomain(id, "вул. $id", "вул. $id", LatLngObj(50.45, 30.52))

    private fun selectionAfter(addresses: List<Any>): List<Any>? {
        val before = viewModel.selectedFilters.value
        viewModel.setAddresses(addresses)
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.selectedFilters.value === before && System.currentTimeMillis() < end) settle()
        settle()
        return viewModel.selectedFilters.value
    }

    // the selection is saved off the main thread
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    @Test
    fun chosenAddressesReplaceTheOldOnesTheOtherFiltersStay() {
        val generator = FilterDefaultDomain("more_filters", "10", true)
        val radius = FilterDefaultDomain("radius", "3.0", true)
        selectionAfter(listOf(address("1")))
        viewModel.addFilters(arrayListOf(generator))
        settle()

        // A new address takes the place of the old one, with the default radius.
        assertEquals(setOf(generator, address("2"), radius), selectionAfter(listOf(address("2")))?.toSet())
        // No address (a new city): no radius either.
        assertEquals(listOf(generator), selectionAfter(emptyList()))
    }
}
