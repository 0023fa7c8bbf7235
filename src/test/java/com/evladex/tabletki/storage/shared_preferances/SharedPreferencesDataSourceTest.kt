/*
 * Tests SharedPreferencesDataSource over a real preferences file named storage_test. Building a
 * second data source over the same preferences shows that a value was written to storage, not just
 * held by the first instance.
 */
package com.evladex.tabletki.storage.shared_preferances

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesDataSourceTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("storage_test", Context.MODE_PRIVATE)

    @Test
    fun userIdIsGeneratedOnceAndKept() {
        val dataSource = SharedPreferencesDataSource(prefs)
        val first = dataSource.userId

        assertTrue(first.isNotEmpty())
        assertEquals(first, dataSource.userId)
        // A fresh instance reading the same id proves the generated id was saved, not only cached.
        assertEquals(first, SharedPreferencesDataSource(prefs).userId)
    }

    @Test
    fun putDataStoresTheValueAndUpdatesItsObservable() {
        val dataSource = SharedPreferencesDataSource(prefs)
        // Putting under BASKET_COUNT and AUTHORIZATION_TOKEN must also update the basketCount and
        // isAuthorized observables.
        dataSource.putData(3, BASKET_COUNT)
        dataSource.putData("token", AUTHORIZATION_TOKEN)

        assertEquals(3, dataSource.basketCount.get())
        assertTrue(dataSource.isAuthorized.get())
        assertEquals(3, SharedPreferencesDataSource(prefs).basketCount.get())
    }

    @Test
    fun getDataReadsByTheDefaultsTypeAndFallsBackToIt() {
        val dataSource = SharedPreferencesDataSource(prefs)
        dataSource.putData(true, "tiles")

        // The type of the default chooses how the value is read, and the default comes back when
        // the key is absent.
        assertTrue(dataSource.getData("tiles", false))
        assertFalse(dataSource.getData("missing", false))
        assertEquals("", dataSource.getData("Location", ""))
        // Nothing in this test sets a language, so "uk" is the value getLang gives then.
        assertEquals("uk", dataSource.getLang())
    }
}
