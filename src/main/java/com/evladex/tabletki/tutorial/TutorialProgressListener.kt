/*
 * Handles the segmented progress bar's callbacks for the tutorial dialog. A page change moves the
 * shared player to the new page's view and media item, pause and start toggle video playback, and
 * finishing closes the dialog. Raw touches become tap navigation, with the press position kept in
 * the view model between ACTION_DOWN and ACTION_UP. It drives the dialog through its player,
 * pausePlayer, updateProgress, tapEnabled and seekSegment.
 */
package com.evladex.tabletki.tutorial

import android.util.DisplayMetrics
import android.view.MotionEvent
import com.example.segmented_progress_bar.SegmentedProgressBarListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.evladex.tabletki.base.extensions.floatDpToPx
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.core.domain.TutorialItemDomain
import com.evladex.tabletki.core.domain.TutorialItemType
import com.evladex.tabletki.databinding.DialogTutorialBinding
import com.evladex.tabletki.tutorial.helpers.TutorialAdapter
import kotlin.math.sqrt

class TutorialProgressListener(
    private val binding: DialogTutorialBinding,
    private val dialog: TutorialDialog
) : SegmentedProgressBarListener {

    override fun onPause() {
        // Only video items pause the player; the bar handles other segments itself.
        if (dialog.isCurrentItemVideo()) dialog.pausePlayer()
    }

    override fun onFinished() {
        popBackStackSafe(dialog)
    }

    override fun onPageChanged(previous: Int, current: Int) {
        val viewPager = binding.viewPager
        val tutorialData = (viewPager.adapter as TutorialAdapter).items[current] as TutorialItemDomain

        val isCurrentItemVideo = tutorialData.type == TutorialItemType.video

        // Player views are tagged "playerView" plus their page index; detaching the previous one
        // first leaves the player in a single view.
        val previousPlayerView = viewPager.findViewWithTag<StyledPlayerView>("playerView$previous")
        previousPlayerView?.player = null
        val currentPlayerView = viewPager.findViewWithTag<StyledPlayerView>("playerView$current")
        currentPlayerView?.player = dialog.player

        if (isCurrentItemVideo) {
            // When a different media item is loaded, the loop seeks to the item whose mediaId
            // equals the page id; if none matches, the player stays where it is.
            if(dialog.player.currentMediaItem?.mediaId != tutorialData.id) {
                val mediaItemId = tutorialData.id
                for(index in 0 until dialog.player.mediaItemCount) {
                    if(dialog.player.getMediaItemAt(index).mediaId == mediaItemId) {
                        dialog.player.seekTo(index, -9223372036854775807)
                        break
                    }
                }
            } else if(dialog.player.duration >= 3000 && dialog.player.duration - dialog.player.currentPosition < 3000) {
                dialog.player.seekToDefaultPosition()
            }
            dialog.player.playWhenReady = true
            dialog.updateProgress()
        } else {
            // Leaving for a non-video page pauses only if something is playing.
            if (dialog.player.isPlaying) dialog.pausePlayer()
        }
    }

    override fun onTouchEvent(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                dialog.viewModel.apply {
                    swipeStartX = event.x
                    swipeStartY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                // Counts as a tap only when released within 500 ms of the press.
                val isSingleClick = event.eventTime - event.downTime < 500L
                if (isSingleClick) {
                    val xDiff = event.x - dialog.viewModel.swipeStartX
                    val yDiff = event.y - dialog.viewModel.swipeStartY
                    val distance = sqrt(yDiff * yDiff + xDiff * xDiff)

                    // With no context, the fallback 9 fails the under-8 check, so no tap is
                    // handled.
                    if ((dialog.context?.let { floatDpToPx(it, distance) } ?: 9) < 8 && dialog.tapEnabled) {
                        val displayMetrics = DisplayMetrics()
                        dialog.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                        // Taps on the left or right 30% of the screen switch segments
                        val treshold = displayMetrics.widthPixels * 30f / 100

                        if (event.x in 0f..treshold) {
                            // On the first page the left zone cannot go back, so it restarts the
                            // current segment; a video restarts only when the player is ready.
                            if(binding.viewPager.currentItem == 0) {
                                if (dialog.isCurrentItemVideo()) {
                                    if (dialog.player.playbackState == Player.STATE_READY)
                                        dialog.player.seekToDefaultPosition()
                                } else {
                                    binding.segmentedProgressBar.restartSegment()
                                }
                            } else TutorialDialog.seekSegment(dialog, false)
                        } else if(event.x in (displayMetrics.widthPixels - treshold)..displayMetrics.widthPixels.toFloat()) {
                            TutorialDialog.seekSegment(dialog, true)
                        }
                    }
                }
                // Reset after every release, tap or not.
                dialog.viewModel.apply {
                    swipeStartX = 0f
                    swipeStartY = 0f
                }
            }
        }
    }

    override fun onStart() {
        // Resumes a video page's playback and its progress updates when the bar starts.
        if (dialog.isCurrentItemVideo()) {
            dialog.player.playWhenReady = true
            dialog.updateProgress()
        }
    }
}
