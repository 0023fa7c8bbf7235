/*
 * Checks that the application's startup wires Koin correctly. Robolectric creates MainApp and runs
 * its onCreate. The first test resolves every definition, and it supplies a SavedStateHandle with
 * the keys the four parameterised view models read. The second test stops Koin, writes a stored
 * theme and runs onCreate again to see the night mode it applies. Stopping Koin after each test
 * lets the next application start Koin anew.
 */
package com.evladex.tabletki.di

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.SavedStateHandle
import com.evladex.tabletki.MainApp
import com.evladex.tabletki.basket_feature.search.SearchInPharmacyViewModel
import com.evladex.tabletki.card_product_feature.a_plus.APlusViewModel
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.dialogs.get_help.GetHelpViewModel
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application as Android starts it: MainApp.onCreate starts Koin with its six modules, and
 * every definition in them can be built.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /**
     * Koin throws if started while already running, so each test leaves it stopped.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyDefinitionOfTheSixModulesResolves() {
        // The cast fails the test if the manifest's application class is not MainApp. Getting the
        // application has already run its onCreate.
        RuntimeEnvironment.getApplication() as MainApp
        // One handle holds every key the four view models read, so all of them can share it.
        val savedState = SavedStateHandle(
            mapOf(
                "type" to ScreenViewType.DEFAULT, "code" to "1", "helpKey" to "order", "branchId" to "1",
                "fromBasket" to false, "withDelivery" to false, "listingKey" to BasketListingKey.UNSPECIFIED,
                "fromKey" to "where_is"
            )
        )
        // checkModules builds each definition. The four view models that take a SavedStateHandle
        // receive it through create.
        KoinContextHandler.get().checkModules {
            create<APlusViewModel> { parametersOf(savedState) }
            create<GetHelpViewModel> { parametersOf(savedState) }
            create<SearchInPharmacyViewModel> { parametersOf(savedState) }
            create<AboutShopViewModel> { parametersOf(savedState) }
        }
    }

    @Test
    fun storedThemeIsApplied() {
        // Stops the Koin that the automatic startup began, so the explicit onCreate below can
        // start it again.
        stopKoin()
        val app = RuntimeEnvironment.getApplication() as MainApp
        // commit writes synchronously, so the value is in place before onCreate reads it.
        app.getSharedPreferences("restoreState", 0).edit().putInt("theme", 2).commit()
        app.onCreate()
        // The test expects a stored theme of 2 to result in MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
