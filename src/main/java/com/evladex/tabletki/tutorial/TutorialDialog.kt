/*
 * Runs a tutorial dialog whose pages sit in a ViewPager2 linked to a segmented progress bar, with
 * one ExoPlayer shared by every video page. The view model's tutorialData gives a pair: its first
 * part fills the adapter, the buttons and the bar segments, and its second part becomes the
 * player's playlist. Video progress is driven by a Handler: updateProgress posts progressUpdater
 * about once per second, or pageJumper when less than a second of the clip is left. pausePlayer,
 * updateProgress and onDestroy each cancel both pending actions. The bar listener is attached in
 * onResume and detached in onStop, and seekSegment blocks taps for 500 ms.
 */
package com.evladex.tabletki.tutorial

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.example.segmented_progress_bar.Segment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.TutorialItemDomain
import com.evladex.tabletki.core.domain.TutorialItemType
import com.evladex.tabletki.databinding.DialogTutorialBinding
import com.evladex.tabletki.tutorial.helpers.TutorialAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialDialog : BaseDialogFragment() {

    lateinit var binding: DialogTutorialBinding
    lateinit var segmentedProgressBarListener: TutorialProgressListener
    lateinit var player: ExoPlayer

    val args: TutorialDialogArgs by navArgs()

    val viewModel by viewModel<TutorialViewModel>()

    /**
     * Carries the two delayed actions below; each is removed before rescheduling, so at most one
     * of each is pending from updateProgress.
     */
    private val handler = Handler()

    /**
     * Cleared by seekSegment; TutorialProgressListener ignores taps while this is false.
     */
    var tapEnabled = true

    private val progressUpdater = TutorialDialogAction(this, 1)

    private val pageJumper = TutorialDialogAction(this, 2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onCreateView can run again for the same fragment, and this guard keeps the first
        // binding, player and observer instead of building them twice.
        if (!this::binding.isInitialized) {
            binding = DialogTutorialBinding.inflate(inflater)

            // Built on the application context; the `!!` throws if the fragment is not attached.
            player = ExoPlayer.Builder(context?.applicationContext!!).build()
            segmentedProgressBarListener = TutorialProgressListener(binding, this)

            val adapter = TutorialAdapter(arrayListOf(), player)
            binding.viewPager.apply {
                this.adapter = adapter
                // Keeps neighbouring page views alive, so onPageChanged can find the previous
                // page's player view by tag.
                offscreenPageLimit = 1
            }
            binding.segmentedProgressBar.setViewPager2(binding.viewPager)

            binding.btnSingIn.setSafeOnClickListener {
                popBackStackSafe(this)
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.Authorization, false)
            }

            binding.btnSingUp.setSafeOnClickListener {
                popBackStackSafe(this)
                ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.Authorization, true)
            }

            binding.ibClose.setSafeOnClickListener {
                popBackStackSafe(this)
            }

            observeLiveData(viewModel.tutorialData) {
                binding.apply {
                    btnSingIn.setVisibleIf(it.first.showButtons.login)
                    btnSingUp.setVisibleIf(it.first.showButtons.register)
                    (viewPager.adapter as TutorialAdapter).replaceItems(it.first.items)
                    // Each item becomes one segment; a null duration falls back to 1000, and
                    // isPauseTimer is true for every non-video item.
                    segmentedProgressBar.segments = it.first.items.map {
                        Segment(it.duration ?: 1000, isPauseTimer = it.type != TutorialItemType.video)
                    }
                }

                // Media ids in this playlist are matched against item ids in onPageChanged, so
                // they must agree for video pages to seek correctly.
                val mediaItems = it.second
                player.apply {
                    clearMediaItems()
                    setMediaItems(mediaItems)
                }
                player.prepare()
            }

            // Requested after the observer is registered, so the result is delivered to it.
            viewModel.getTutorial(args.isDevMode, args.tutorialType)
        }
        return binding.root
    }

    /**
     * Returns false when the adapter has no items, because the null item makes the type comparison
     * false; a non-TutorialItemDomain item makes the cast throw.
     */
    fun isCurrentItemVideo(): Boolean = binding.viewPager.let {
        with(it.adapter as TutorialAdapter) {
            this.items.takeIf { items -> items.isNotEmpty() }
                ?.let { items -> items[it.currentItem] as TutorialItemDomain }
                ?.type == TutorialItemType.video
        }
    }

    /**
     * Cancelling both actions keeps a pending progress update or page jump from firing while
     * playback is paused.
     */
    fun pausePlayer() {
        player.playWhenReady = false
        handler.removeCallbacks(progressUpdater)
        handler.removeCallbacks(pageJumper)
    }

    fun updateProgress() {
        // Example: at position 3400 ms, msPastSecond is 400 and the next update comes 600 ms later, at
        // 4000. At 3850 ms the gap of 150 is under 200, so it waits 1150 ms and lands on 5000.
        val duration = player.duration
        val currentTimePosition = player.currentPosition
        val remainingTime = duration - currentTimePosition
        var delayMs = 1000L
        val playerState = player.playbackState

        // Clearing first stops repeated calls from onPageChanged and onStart from stacking
        // callbacks.
        handler.removeCallbacks(progressUpdater)
        handler.removeCallbacks(pageJumper)

        if (remainingTime < delayMs && playerState == Player.STATE_READY) {
            // Fires 50 ms before the clip ends: duration 10000 at position 9300 leaves 700, so
            // pageJumper runs after 650 ms.
            handler.postDelayed(pageJumper, remainingTime - 50)
        } else if (playerState != Player.STATE_IDLE && playerState != Player.STATE_ENDED) {
            // Schedule the next update close to the next full second of playback
            if (player.playWhenReady && playerState == Player.STATE_READY) {
                val msPastSecond = currentTimePosition % delayMs
                delayMs -= msPastSecond
                if (delayMs < 200) delayMs = (1000L * 2) - msPastSecond
            }
            // While buffering or paused, the delay stays at the full 1000 ms.
            handler.postDelayed(progressUpdater, delayMs)
            // The bar is updated from the player only for video items; other segments run on the
            // bar's own timer.
            if (isCurrentItemVideo()) binding.segmentedProgressBar.apply {
                updateBar(currentTimePosition, duration)
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressUpdater)
        handler.removeCallbacks(pageJumper)
        // Pending callbacks are removed before release, so none reaches a released player.
        player.stop()
        player.clearMediaItems()
        player.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.segmentedProgressBar.addListener(segmentedProgressBarListener)
    }

    override fun onStop() {
        pausePlayer()
        binding.segmentedProgressBar.removeListener()
        super.onStop()
    }

    companion object {
        /**
         * Sets tapEnabled to false, posts a TutorialDialogAction with code 0 after 500 ms on the
         * root view's handler, then moves the bar one segment back or forward.
         */
        fun seekSegment(dialog: TutorialDialog, forward: Boolean) {
            dialog.tapEnabled = false
            dialog.binding.root.handler.postDelayed(TutorialDialogAction(dialog, 0), 500)
            if (forward) dialog.binding.segmentedProgressBar.switchSegment(1, true)
            else dialog.binding.segmentedProgressBar.switchSegment(-1, true)
        }
    }
}
