/*
 * Tests the rules that MainActivity's pieces keep, against the in-process server that
 * AgainstServer starts and stops along with Koin. Before each test the app is launched through the
 * splash to the home page. The tests then drive the bottom navigation's badges, back presses, the
 * deep-link and progress observers, and a push's screenViewType extra. Navigation results arrive
 * asynchronously, so they are awaited with waitUntil.
 */
package com.evladex.tabletki.main

import android.content.Intent
import android.os.Looper
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.R
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.UrlDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.CardsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/** The rules MainActivity's pieces hold: tab badges, back twice to leave, link and extra routing. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRulesTest : AgainstServer() {
    /**
     * Set anew in setUp before each test, from a fresh launch.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        main = launchFromSplash()
    }

    @Test
    fun basketCountIsANumberOnTheBasketTabAndZeroHidesIt() {
        // The count that the basket badge follows comes from the CardsRepository held in Koin.
        val count = KoinContextHandler.get().get<CardsRepository>().getCountInBasketObservable()
        count.set(3)
        val badge = main.binding.bottomNavigation.getBadge(R.id.cart)!!
        assertTrue(badge.isVisible)
        assertEquals(3, badge.number)
        count.set(0)
        assertFalse(badge.isVisible)
        // a repository sets it on a worker thread: the tab changes on the main thread, not on the worker
        thread { count.set(4) }.join()
        assertFalse(badge.isVisible)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, badge.number)
    }

    @Test
    fun readyOrdersShowADotOnTheProfileTab() {
        // Two entries in the reserves info are enough to show the profile tab's badge as a dot
        // with no number.
        main.mainViewModel.preferences.reservesInfo.set(listOf(5, 2))
        val badge = main.binding.bottomNavigation.getBadge(R.id.profile_fragment)!!
        assertTrue(badge.isVisible)
        assertFalse(badge.hasNumber())
    }

    @Test
    fun backOnTheStartPageLeavesOnlyWhenPressedTwice() {
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // two seconds later the first press is forgotten
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun linkWithAScreenTypeOpensThatScreen() {
        // Only the screen type (PRMT) is set; every other field is null, so routing rests on that
        // type alone.
        DeepLinkObserver(main)(
            UrlDomain(null, null, null, null, null, UrlDomain.ScreenType(ScreenViewType.PRMT, null, null), null, null)
        )
        waitUntil { main.navController.currentDestination?.id == R.id.promotionsFragment }
    }

    @Test
    fun linkWithASearchRequestOpensTheListingWithItsItems() {
        // A search request for CATHL with value "42", no filters, offset 0 and length 20, and
        // nothing else set.
        DeepLinkObserver(main)(
            UrlDomain(UrlDomain.SearchRequest("CATHL", "42", emptyList(), 0, 20), null, null, null, null, null, null, null)
        )
        waitUntil { main.navController.currentDestination?.id == R.id.baseDataFragment }
        // The listing receives the request as the "baseDataBody" argument; its type, value and
        // length must carry over unchanged.
        val body = main.navController.currentBackStackEntry!!.arguments!!.getParcelable<BaseDataBodyDomain>("baseDataBody")!!
        assertEquals(ScreenViewType.CATHL, body.type)
        assertEquals("42", body.value)
        assertEquals(20, body.length)
    }

    @Test
    fun loadingSaidAgainKeepsTheProgressShown() {
        // The same still-true flag is passed twice, with the looper drained each time, and the
        // progress dialog must stay added after the second call.
        val loading = ObservableBoolean(true)
        MainActivityProgressObserver(main)(loading)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.progressDialog.isAdded)
        // still loading: told again, the progress stays
        MainActivityProgressObserver(main)(loading)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.progressDialog.isAdded)
    }

    @Test
    fun screenTypeExtraOfAPushOpensItsScreen() {
        // Adding the controller to launched lets AgainstServer close this second activity after
        // the test.
        val pushed = Robolectric.buildActivity(
            MainActivity::class.java, Intent(main, MainActivity::class.java).putExtra("screenViewType", "DFCTV")
        ).also { launched += it }.setup().get()
        waitUntil { pushed.navController.currentDestination?.id == R.id.defectivesFragment }
    }
}
