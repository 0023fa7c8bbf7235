/*
 * Plays the video at the URL passed in the navigation arguments, inside a dialog fragment.
 * onViewCreated builds a player capped at SD video size and tells the previous back stack entry
 * that playback started. onStop releases the player, and onStart rebuilds it only after such a
 * release.
 */
package com.evladex.tabletki.player_feature

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.player_feature.databinding.DialogFragmentPlayerBinding

class PlayerDialogFragment : BaseDialogFragment() {

    private val navArgs by navArgs<PlayerDialogFragmentArgs>()

    lateinit var player: ExoPlayer

    /**
     * False on the first start, since onViewCreated has just built a player. onStop sets it so the
     * next onStart builds a replacement.
     */
    private var playerReleased = false

    lateinit var binding: DialogFragmentPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_player, container, false);
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (playerReleased) {
            rebuildPlayer()
            playerReleased = false
        }
    }

    /**
     * Repeats the setup from onViewCreated, so any change to one must be made in both.
     */
    private fun rebuildPlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player.setTrackSelectionParameters(
            player.getTrackSelectionParameters().buildUpon().setMaxVideoSizeSd().build()
        )
        binding.playerView.player = player
        player.setMediaItem(MediaItem.Builder().apply { setUri(Uri.parse(navArgs.url)) }.build())
        player.prepare()
        player.setPlayWhenReady(true)
    }

    override fun onStop() {
        player.apply {
            stop()
            release()
        }
        playerReleased = true
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = ExoPlayer.Builder(requireContext()).build()
        // Caps selected video tracks at SD resolution. rebuildPlayer applies the same cap.
        player.setTrackSelectionParameters(
            player.getTrackSelectionParameters().buildUpon().setMaxVideoSizeSd().build()
        )
        binding.playerView.player = player
        player.setMediaItem(
            MediaItem.Builder().apply {
                setUri(Uri.parse(navArgs.url))
            }.build()
        )
        player.prepare()
        player.setPlayWhenReady(true)

        // Writes player_started into the saved state of the screen below, which can read it once
        // this dialog is popped. If there is no previous entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "player_started", true
        )

        //sets the button to close the player
        binding.btnClose.setSafeOnClickListener { popBackStackSafe(this) }
    }
}
