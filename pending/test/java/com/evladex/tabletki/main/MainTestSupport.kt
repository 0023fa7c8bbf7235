package com.evladex.tabletki.main

import android.content.Intent
import android.os.Looper
import com.evladex.tabletki.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Points the app at the server (base_url is read when the network module is first built). */
fun useServer(baseUrl: String) {
    RuntimeEnvironment.getApplication().getSharedPreferences("restoreState", 0).edit()
        .putString("base_url", baseUrl).commit()
}

/** Runs the main looper until the condition holds; the server answers on other threads. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("condition not met in $timeoutMs ms", condition())
}

/** The launch a user makes: the splash screen, then the MainActivity it starts, on the home page. */
fun launchFromSplash(intent: Intent = Intent()): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
    // the splash waits for its transition, at most 5 s
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    val next = shadowOf(splash).nextStartedActivity
    assertTrue(splash.isFinishing)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    waitUntil { main.navController.currentDestination?.id == R.id.homeV2Fragment }
    return main
}
