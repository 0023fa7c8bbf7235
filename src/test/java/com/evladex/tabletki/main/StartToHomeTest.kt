package com.evladex.tabletki.main

import android.content.Intent
import android.os.Looper
import com.evladex.tabletki.R
import com.evladex.tabletki.home_feature.home.HomeV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The program's start: SplashScreen → MainActivity on the home page, against the server. */
@RunWith(RobolectricTestRunner::class)
class StartToHomeTest : AgainstServer() {

    @Test
    fun splashCreatesTheUserAndOpensTheHomePage() {

        val main = launchFromSplash(Intent().putExtra("value", "forwarded"))

        // the splash stored a fresh user id and forwarded its extras
        val prefs = main.getSharedPreferences("restoreState", 0)
        assertFalse(prefs.getString("user_id", "").isNullOrBlank())
        assertEquals("forwarded", main.intent.getStringExtra("value"))
        // home shows in the nav host, its tab selected
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment is HomeV2Fragment }
        assertEquals(R.id.homeV2Fragment, main.binding.bottomNavigation.selectedItemId)
        assertTrue(main.binding.bottomNavigation.isShown)
        // the location prompt's "Закрити" puts it off: the home page shown anew (the device turned) has none
        waitUntil { main.binding.btnPermissionClose.isShown }
        main.binding.btnPermissionClose.tapByFinger()
        val turned = main.rotated()
        waitUntil { turned.navController.currentDestination?.id == R.id.homeV2Fragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(turned.binding.permissionLayout.isShown)
    }

    @Test
    fun theLocationPromptShowsAgainWhenTheUserComesBackToTheHomePage() {
        val main = launchFromSplash()
        waitUntil { main.binding.btnPermissionClose.isShown }
        // the user leaves the app (the home key) and comes back to it
        val controller = launched.single { it.get() === main }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        controller.restart().resume()
        waitUntil { main.binding.btnPermissionClose.isShown }
    }
}
