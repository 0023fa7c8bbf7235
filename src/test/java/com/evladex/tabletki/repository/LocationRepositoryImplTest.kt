/*
 * Checks how the location repository turns radii stored in metres into a default radius in
 * kilometres. Only the preferences are live; the other collaborators are proxies that answer null.
 */
package com.evladex.tabletki.repository

import android.app.Application
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.AddressDBDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationRepositoryImplTest {

    private val prefs = emptyPreferences()
    private val repository = LocationRepositoryImpl(
        LocationApiDataSource(unused()), NetworkProvider(appContext()), AddressDBDataSource(unused()),
        prefs, SyncUserApiDataSource(unused())
    )

    @Test
    fun defaultRadiusIsInKilometresAndTheUsersOwnRadiusWins() {
        // With nothing stored, the default is 0.5 km.
        assertEquals(0.5, repository.getRadiusDefault(), 0.0)

        // A stored 2000 m gives 2000 / 1000 = 2.0 km.
        prefs.putData(2000, "defaultRadiusMeters")
        assertEquals(2.0, repository.getRadiusDefault(), 0.0)

        // The user's own 1500 m takes precedence over the 2000 m default and gives 1.5 km.
        prefs.putData(1500, "defaultRadiusMetersByUser")
        assertEquals(1.5, repository.getRadiusDefault(), 0.0)
    }
}
