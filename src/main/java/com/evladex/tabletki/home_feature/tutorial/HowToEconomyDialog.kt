package com.evladex.tabletki.home_feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.submitAdapterList
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyBinding
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyAdapter
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyHandler
import com.evladex.tabletki.home_feature.tutorial.adapter.HowToEconomyItem
import kotlinx.coroutines.launch

class HowToEconomyDialog : BaseDialogFragment(), HowToEconomyHandler {

    private lateinit var binding: DialogHowToEconomyBinding
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is reused
     * whenever the view is created again.
     */
    private val adapter: HowToEconomyAdapter = HowToEconomyAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogHowToEconomyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.headerItem) {
            subtitleView.text = getString(R.string.home_how_to_economy)

            root.setSafeOnClickListener {
                popBackStackSafe()
            }
        }

        with(binding.recyclerView) {
            if (adapter == null) {
                setAdapter(this@HowToEconomyDialog.adapter)
            }

            // Video and Title come first, followed by ten Instruction steps with ids 0 to 9 in
            // display order. Keep ids distinct when adding steps.
            val list = listOf(
                HowToEconomyItem.Video(),
                HowToEconomyItem.Title(),
                HowToEconomyItem.Instruction(
                    id = 0,
                    numberIcon = 1,
                    titleStringRes = R.string.how_to_economy_step_title_1,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_1,
                    imageRes = R.drawable.slide_1,
                ),
                HowToEconomyItem.Instruction(
                    id = 1,
                    numberIcon = 2,
                    titleStringRes = R.string.how_to_economy_step_title_2,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_2,
                    imageRes = R.drawable.slide_2,
                ),
                HowToEconomyItem.Instruction(
                    id = 2,
                    numberIcon = 3,
                    titleStringRes = R.string.how_to_economy_step_title_3,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_3,
                    imageRes = R.drawable.slide_3,
                ),
                HowToEconomyItem.Instruction(
                    id = 3,
                    numberIcon = 4,
                    titleStringRes = R.string.how_to_economy_step_title_4,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_4,
                    imageRes = R.drawable.slide_4,
                ),
                HowToEconomyItem.Instruction(
                    id = 4,
                    numberIcon = 5,
                    titleStringRes = R.string.how_to_economy_step_title_5,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_5,
                    imageRes = R.drawable.slide_5,
                ),
                HowToEconomyItem.Instruction(
                    id = 5,
                    numberIcon = 6,
                    titleStringRes = R.string.how_to_economy_step_title_6,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_6,
                    imageRes = R.drawable.slide_6,
                ),
                HowToEconomyItem.Instruction(
                    id = 6,
                    numberIcon = 7,
                    titleStringRes = R.string.how_to_economy_step_title_7,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_7,
                    imageRes = R.drawable.slide_7,
                ),
                HowToEconomyItem.Instruction(
                    id = 7,
                    numberIcon = 8,
                    titleStringRes = R.string.how_to_economy_step_title_8,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_8,
                    imageRes = R.drawable.slide_8,
                ),
                HowToEconomyItem.Instruction(
                    id = 8,
                    numberIcon = 9,
                    titleStringRes = R.string.how_to_economy_step_title_9,
                    subtitleStringRes = R.string.how_to_economy_step_subtitle_9,
                    imageRes = R.drawable.slide_9,
                ),
                HowToEconomyItem.Instruction(
                    id = 9,
                    numberIcon = 0,
                    titleStringRes = R.string.how_to_economy_step_title_10,
                    subtitleStringRes = 0,
                    imageRes = R.drawable.slide_10,
                ),
            )

            submitAdapterList(list)
        }

    }

    override fun onVideoClick(videoUrl: String) {
        // Logging needs a context; without one the event is skipped, but the player still opens.
        context?.logEvent2(event = "VideoOpened")

        ActivityJob.showDialogFragment(
            type = ActivityJob.DialogScreenViewType.VideoPlayer,
            videoLink=videoUrl
        )
    }

    override fun onInstructionClick(index: Int) {
        // lifecycleScope cancels this coroutine when the dialog is destroyed, so no navigation
        // starts after that.
        lifecycleScope.launch {
            // Only Instruction items are collected, skipping Video and Title, so the array holds
            // slide_1 to slide_10 in list order. For selectedIndex to line up with this array,
            // index must count Instruction items only. With two items ahead of them, adapter
            // position 2 is index 0.
            val stepImageRes = adapter.currentList.filterIsInstance<HowToEconomyItem.Instruction>()
                .map { it.imageRes }
                .toIntArray()
            val action = HowToEconomyDialogDirections.actionHowToEconomyDialogToHowToEconomyImageDialog(
                stepImageRes = stepImageRes,
                selectedIndex = index,
            )

            navigateFromCurrentDestination {
                findNavController().navigate(directions = action,)
            }
        }
    }

    companion object
}
