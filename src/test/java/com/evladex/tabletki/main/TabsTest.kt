/*
 * Drives the bottom navigation through four tabs in turn and checks, for each one, that the nav
 * controller reaches the paired destination and that the selected item is still the tapped tab.
 */
package com.evladex.tabletki.main

import com.evladex.tabletki.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each bottom tab opens its screen; home returns to the start page. */
@RunWith(RobolectricTestRunner::class)
class TabsTest : AgainstServer() {

    @Test
    fun eachTabOpensItsDestination() {
        val main = launchFromSplash()
        // Menu item id paired with the destination id it should open; the cart and profile items
        // lead to destinations with other ids, and home comes last so the loop ends on the start
        // page.
        val tabs = listOf(
            R.id.whereIsFragment to R.id.whereIsFragment,
            R.id.cart to R.id.basketFragment,
            R.id.profile_fragment to R.id.profileMainFragment,
            R.id.homeV2Fragment to R.id.homeV2Fragment,
        )
        tabs.forEach { (tab, destination) ->
            main.binding.bottomNavigation.selectedItemId = tab
            // Polls rather than checking at once, so the selection has time to turn into a
            // navigation.
            waitUntil { main.navController.currentDestination?.id == destination }
            // Read after the wait, so a navigation that moved the highlight to another tab would
            // fail here.
            assertEquals(tab, main.binding.bottomNavigation.selectedItemId)
        }
    }
}
