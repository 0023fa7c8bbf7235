package com.evladex.tabletki.player_feature

import android.app.Application
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The full-screen video player (nothing in the app opens it yet, so it is started directly): the
 * player it releases when the user leaves is built anew when the user comes back, and plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerRulesTest {

    @Test
    fun theVideoPlaysAgainWhenTheUserComesBack() {
        val controller = Robolectric.buildActivity(PlayerActivity::class.java).setup()
        val activity = controller.get()
        val left = activity.player
        // the user leaves (the home button), then comes back to it
        controller.pause().stop()
        controller.restart().start().resume()
        val shown = activity.binding.playerView.player!!
        assertNotSame(left, shown)
        assertSame(activity.player, shown)
        assertTrue(shown.playWhenReady)
        assertNotEquals(Player.STATE_IDLE, shown.playbackState)
        controller.pause().stop().destroy()
    }
}
