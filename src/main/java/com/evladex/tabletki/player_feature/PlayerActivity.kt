/*
 * Plays one video full screen in its own activity with ExoPlayer. onCreate builds the player and
 * calls setUpPlayer, which binds the player to the view, wires the close button and starts
 * playback. onStop releases the player, and onRestart builds a new one and runs the same setup.
 */
package com.evladex.tabletki.player_feature

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.evladex.tabletki.base.BaseActivity
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.evladex.tabletki.player_feature.databinding.DialogFragmentPlayerBinding

class PlayerActivity : BaseActivity() {

    /**
     * Replaced after every stop, so hold no reference to an older instance. Reading it through
     * requirePlayer before onCreate assigns it throws.
     */
    lateinit var player: ExoPlayer

    val requirePlayer get() = player

    lateinit var binding: DialogFragmentPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen and keyguard-dismiss flags are set before the content view is created.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
            WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )

        binding = DataBindingUtil.setContentView(this, R.layout.dialog_fragment_player)

        player = ExoPlayer.Builder(this).build()

        setUpPlayer()
    }

    private fun setUpPlayer() {

        // Next and previous are hidden because setUpPlayer only ever sets one media item.
        binding.playerView.apply {
            setShowNextButton(false)
            setShowPreviousButton(false)
            setControllerVisibilityListener(
                StyledPlayerView.ControllerVisibilityListener { onControllerVisibilityChanged(it) }
            )
            // Attaches whichever player onCreate or onRestart has just built, so setUpPlayer must
            // run after that assignment.
            player = this@PlayerActivity.requirePlayer
        }

        binding.btnClose.setSafeOnClickListener {
            finish()
        }

        // The source is a fixed stream URL written into the code, so every start plays the same
        // address.
        val item = MediaItem.Builder().apply {
            setUri(
                Uri.parse("https://rr2---sn-1x0n-qo3e.googlevideo.com/videoplayback?expire=1656689878&ei=dcC-Yq6IONXsyQWg16mgDw&ip=203.0.113.80&id=o-AAozP0C_c_xzKT5LNk1c1J1mnXYk5CEgzZBw6dlGAlKd&itag=18&source=youtube&requiressl=yes&mh=2T&mm=31%2C29&mn=sn-1x0n-qo3e%2Csn-3c27sne7&ms=au%2Crdu&mv=m&mvi=2&pl=23&initcwndbps=1145000&spc=4ocVC1q6apbQUK4Wadx4TSfkvHqQvRs&vprv=1&mime=video%2Fmp4&ns=YE2hym8-woluLe5mk5OzxUEG&gir=yes&clen=23496574&ratebypass=yes&dur=414.104&lmt=1656639866848004&mt=1656667750&fvip=1&fexp=24001373%2C24007246&c=WEB&txp=5538434&n=K_SvCMLzDcqL4Is&sparams=expire%2Cei%2Cip%2Cid%2Citag%2Csource%2Crequiressl%2Cspc%2Cvprv%2Cmime%2Cns%2Cgir%2Cclen%2Cratebypass%2Cdur%2Clmt&sig=AOq0QJ8wRQIhAOmkWdM3rAhD3l4RVLM57FQd4zqFZtdv0B9HyqkW7rQaAiBpI-N9idK0Bfuz0VT8IsBpv_rIPABd8Wxn1uZLr7V76g%3D%3D&lsparams=mh%2Cmm%2Cmn%2Cms%2Cmv%2Cmvi%2Cpl%2Cinitcwndbps&lsig=AG3C_xAwRgIhAI8x-fdLh_91uxWOfaTpnJDmVK5ntBWrdbXQ7eKPt95KAiEAsX9nr-8BpNsOsjpZqtz6PXx_MlakDYel93an5G2Y15s%3D"))
        }.build()

        // The item is set before prepare, which loads it. play then starts playback as soon as the
        // player is ready.
        requirePlayer.setMediaItem(item)
        requirePlayer.prepare()
        requirePlayer.play()
    }

    /**
     * Copies the controller's visibility onto the close button so the button shows and hides with
     * the controls.
     */
    fun onControllerVisibilityChanged(visibility: Int) {
        binding.btnClose.visibility = visibility
    }

    /**
     * Back from onStop, which released the player: a new one is built and set up as in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        player = ExoPlayer.Builder(this).build()
        setUpPlayer()
    }

    override fun onStop() {
        // Stopping and releasing here is why onRestart must build a new player.
        requirePlayer.stop()
        requirePlayer.release()
        requirePlayer.clearVideoSurface()
        super.onStop()
    }
}
