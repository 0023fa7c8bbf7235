/*
 * Drives NotifyWhenAppearsViewModel against the test server, with the saved location set to city
 * code 1301 before each test. The towns helper makes one add-to-waiting-list call for goods code
 * 1028 and parses the JSON body the server received. It returns that body's towns array.
 */
package com.evladex.tabletki.dialogs

import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.network.AgainstTestServer
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * Asking to be told when a product appears: for the current city only, or everywhere; the dialog
 * closes once the server has answered, whatever it answered.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyWhenAppearsViewModelTest : AgainstTestServer() {

    @Before
    fun setUp() {
        KoinContextHandler.get().get<SharedPreferencesDataSource>()
            .setMyLocationDomain(MyLocationDomain("1301", cityNameUk = "Київ", cityNameRu = "Киев"))
    }

    private fun towns(viewModel: NotifyWhenAppearsViewModel, isCity: Boolean): List<String> {
        val before = server.requests.size
        viewModel.addItemToWaitingList(1028, isCity)
        // Counting requests from the size before the call keeps an earlier request from satisfying
        // the wait. Waiting for addedState too makes sure the call has finished.
        waitUntil { server.requests.size > before && viewModel.addedState.value == true }
        // The last request is taken as the one this call made.
        val body = JsonParser.parseString(server.requests.last().body).asJsonObject
        assertEquals(1028, body["goodsIntCode"].asInt)
        return body["towns"].asJsonArray.map { it.asString }
    }

    @Test
    fun theCurrentCityOrEveryCityIsAskedFor() {
        server.answer("Users/AppearanceItemAdd", 200, """{"items":[]}""")

        // The first call expects only the saved city's code; the second, with isCity false,
        // expects an empty towns list. Each call resolves the view model from Koin again.
        assertEquals(listOf("1301"), towns(KoinContextHandler.get().get(), isCity = true))
        assertEquals(emptyList<String>(), towns(KoinContextHandler.get().get(), isCity = false))
    }

    @Test
    fun theDialogClosesEvenWhenTheServerRefuses() {
        server.answer("Users/AppearanceItemAdd", 500, """{"message":"error"}""")
        val viewModel = KoinContextHandler.get().get<NotifyWhenAppearsViewModel>()

        viewModel.addItemToWaitingList(1028, true)

        waitUntil { viewModel.addedState.value == true }
        // single() also fails if more than one request was sent, for example a retry after the
        // 500.
        assertEquals("Users/AppearanceItemAdd", server.requests.single().path)
    }
}
