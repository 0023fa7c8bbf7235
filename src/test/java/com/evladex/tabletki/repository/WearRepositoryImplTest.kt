/*
 * Checks the phone-number history the wear repository keeps in preferences: it holds the last
 * three distinct numbers, oldest first. The other collaborators are proxies that answer null.
 */
package com.evladex.tabletki.repository

import android.app.Application
import com.evladex.tabletki.network.data_sources.BasketApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WearRepositoryImplTest {

    private val repository = WearRepositoryImpl(
        NetworkProvider(appContext()), BasketApiDataSource(unused()), OrdersApiDataSource(unused()),
        OrdersDBDataSource(unused()), unused(), emptyPreferences(), SyncUserApiDataSource(unused())
    )

    @Test
    fun historyKeepsTheLastThreeDistinctNumbersOldestFirst() {
        // Trace: a, b, c, then d pushes out a and leaves b, c, d. The repeated c is neither added
        // again nor moved to the end, so the history stays b, c, d.
        listOf("a", "b", "c", "d", "c").forEach { repository.saveNumberToHistory(it) }

        assertEquals(listOf("b", "c", "d"), runBlocking { repository.getHistoryNumbers() })
    }
}
