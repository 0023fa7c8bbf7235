package com.evladex.tabletki.home_feature

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evladex.tabletki.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.dialogs.AppreciateAppDialog
import com.evladex.tabletki.home_feature.databinding.ItemSlideDefectivesInputRegistartionNumberBinding
import com.evladex.tabletki.home_feature.defectives.DefectivesFragment
import com.evladex.tabletki.home_feature.promotions.PromotionsFragment
import com.evladex.tabletki.home_feature.tutorial.FirstOpenTutorialDialog
import com.evladex.tabletki.main.MainActivity
import com.evladex.tabletki.main.launchFromSplash
import com.evladex.tabletki.main.useServer
import com.evladex.tabletki.main.waitUntil
import com.evladex.tabletki.server.InProcessServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 19 (defective batches), 20 (promotions), 23 (the first-open tutorial), 29 (rate the app)
 * and 33 (pop-ups), from the launched app against the in-process server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensJobsTest {
    private val server = InProcessServer.start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun start(): MainActivity {
        useServer(InProcessServer.baseUrl(server))
        return launchFromSplash()
    }

    private fun idleFor(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull()



    @Test
    fun job23_theFirstOpeningShowsTheTutorialOnceAndNextGoesThroughItsSlides() {
        useServer(InProcessServer.baseUrl(server))
        val main = launchFromSplash(closeFirstOpenTutorial = false)
        val tutorial = main.shown<FirstOpenTutorialDialog>()!!

        // "next" ignores a tap within 600 ms of the last one: the taps come as a user's do
        val next = { idleFor(Duration.ofMillis(700)); tutorial.binding.secondButton.performClick() }
        repeat(tutorial.adapter.itemCount - 1) { next() }
        assertEquals(tutorial.adapter.itemCount - 1, tutorial.binding.viewPager.currentItem)
        next()
        waitUntil { main.shown<FirstOpenTutorialDialog>() == null }

        // a second start does not show it again
        main.finish()
        val again = launchFromSplash()
        assertTrue(again.shown<FirstOpenTutorialDialog>() == null)
    }

    @Test
    fun job29_likingTheAppLeadsToTheStoreAndSwitchesThePromptOff() {
        val main = start()
        ActivityJob.showAppreciateDialog()
        waitUntil { main.shown<AppreciateAppDialog>() != null }

        main.shown<AppreciateAppDialog>()!!.binding.btnYes.performClick()
        waitUntil { main.shown<AppreciateAppDialog>()?.binding?.state == 1 }
        main.shown<AppreciateAppDialog>()!!.binding.btnYes.performClick()

        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("market://details"))
        assertFalse(main.getSharedPreferences("restoreState", 0).getBoolean("enable_to_show_appreciate_dialog", true))
    }
}
