/*
 * Checks two values the orders repository keeps in preferences: a reserve counter that grows with
 * each read, and a reserves list stored as serialized JSON. The network, database and API
 * collaborators are proxies that answer null, including the second argument, whose type is
 * inferred from the constructor.
 */
package com.evladex.tabletki.repository

import android.app.Application
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersRepositoryImplTest {

    private val prefs = emptyPreferences()
    private val repository = OrdersRepositoryImpl(
        NetworkProvider(appContext()), unused(), OrdersApiDataSource(unused()), prefs,
        OrdersDBDataSource(unused()), UserDBDataSource(unused()), SyncUserApiDataSource(unused())
    )

    @Test
    fun everyReadOfTheReserveCountCountsOneMore() {
        // From empty preferences the first read already answers 1 and the next answers 2, so each
        // read both counts and stores the new value.
        assertEquals(1, repository.getUserStatisticReserveCount())
        assertEquals(2, repository.getUserStatisticReserveCount())
    }

    @Test
    fun reservesInfoIsReadFromTheStoredJsonAndIsEmptyWhenUnset() {
        // With no "reserves_info" key the answer is an empty list, not null.
        assertEquals(emptyList<Int>(), repository.getReservesInfo())

        // The data source's own serializer writes the list, so the test covers reading back that
        // exact format.
        prefs.putData(SharedPreferencesDataSource.serializeIntList(listOf(3, 5)), "reserves_info")

        assertEquals(listOf(3, 5), repository.getReservesInfo())
    }
}
