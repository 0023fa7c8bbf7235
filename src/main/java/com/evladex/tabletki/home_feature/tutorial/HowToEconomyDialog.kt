/*
 * Shows a how-to-save guide as a list: a video item, a title item and ten illustrated instruction
 * steps, fed to HowToEconomyAdapter. The adapter calls back into this dialog as its
 * HowToEconomyHandler. A video tap logs an event and opens the video player dialog with the URL. A
 * step tap collects the images of all steps from the adapter's current list and navigates to an
 * image dialog with that array and the tapped index. Tapping the header pops the dialog.
 */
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
     * Created with the fragment rather than with its view, and given this so the dialog receives
     * item clicks.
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
                popBackStackSafe(this@HowToEconomyDialog)
            }
        }

        with(binding.recyclerView) {
            // Inside with, adapter resolves to the RecyclerView's own property, so the dialog's
            // adapter is attached only when none is set yet; the qualified this selects the
            // dialog's field.
            if (adapter == null) {
                setAdapter(this@HowToEconomyDialog.adapter)
            }

            // adapterIndex runs from 0 to 9 in list order over the Instruction items, matching
            // each step's position in the image array that onInstructionClick builds. index is 1
            // to 9 for the first nine steps, while the tenth step has index 0 and description 0.
            val list = listOf(
                HowToEconomyItem.Video(),
                HowToEconomyItem.Title(),
                HowToEconomyItem.Instruction(
                    adapterIndex = 0,
                    index = 1,
                    title = R.string.how_to_economy_step_title_1,
                    description = R.string.how_to_economy_step_subtitle_1,
                    image = R.drawable.slide_1,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 1,
                    index = 2,
                    title = R.string.how_to_economy_step_title_2,
                    description = R.string.how_to_economy_step_subtitle_2,
                    image = R.drawable.slide_2,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 2,
                    index = 3,
                    title = R.string.how_to_economy_step_title_3,
                    description = R.string.how_to_economy_step_subtitle_3,
                    image = R.drawable.slide_3,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 3,
                    index = 4,
                    title = R.string.how_to_economy_step_title_4,
                    description = R.string.how_to_economy_step_subtitle_4,
                    image = R.drawable.slide_4,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 4,
                    index = 5,
                    title = R.string.how_to_economy_step_title_5,
                    description = R.string.how_to_economy_step_subtitle_5,
                    image = R.drawable.slide_5,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 5,
                    index = 6,
                    title = R.string.how_to_economy_step_title_6,
                    description = R.string.how_to_economy_step_subtitle_6,
                    image = R.drawable.slide_6,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 6,
                    index = 7,
                    title = R.string.how_to_economy_step_title_7,
                    description = R.string.how_to_economy_step_subtitle_7,
                    image = R.drawable.slide_7,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 7,
                    index = 8,
                    title = R.string.how_to_economy_step_title_8,
                    description = R.string.how_to_economy_step_subtitle_8,
                    image = R.drawable.slide_8,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 8,
                    index = 9,
                    title = R.string.how_to_economy_step_title_9,
                    description = R.string.how_to_economy_step_subtitle_9,
                    image = R.drawable.slide_9,
                ),
                HowToEconomyItem.Instruction(
                    adapterIndex = 9,
                    index = 0,
                    title = R.string.how_to_economy_step_title_10,
                    description = 0,
                    image = R.drawable.slide_10,
                ),
            )

            // The whole list is built and submitted again on every onViewCreated.
            submitAdapterList(list)
        }

    }

    override fun onVideoClick(videoUrl: String) {
        // The event is logged only while the fragment still has a context; the player is shown
        // either way.
        context?.logEvent2(event = "VideoOpened")

        ActivityJob.showDialog(
            ActivityJob.DialogScreenViewType.VideoPlayer,
            videoUrl
        )
    }

    override fun onInstructionClick(index: Int) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            // Filtering drops the video and title items and keeps list order, so the list above
            // yields ten ids, slide_1 through slide_10, at positions 0 to 9.
            val stepImageRes = adapter.currentList.filterIsInstance<HowToEconomyItem.Instruction>()
                .map { it.image }
                .toIntArray()
            // The tapped index is passed through unchanged alongside the full image array.
            val action = HowToEconomyDialogDirections.actionHowToEconomyDialogToHowToEconomyImageDialog(
                stepImageRes,
                index,
            )

            // The navigate call runs inside navigateFromCurrentDestination instead of being issued
            // directly.
            navigateFromCurrentDestination {
                findNavController().navigate(action)
            }
        }
    }

    companion object
}
