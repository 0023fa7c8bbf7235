/*
 * Shows one social program passed in the navigation arguments: the layout binds the program, a
 * banner image is sized from the screen width, a tap on the subtitle opens the program link, and
 * each description becomes an expandable card. The banner height is set on view creation and again
 * on every configuration change.
 */
package com.evladex.tabletki.catalog_feature.social_programs

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.evladex.instruction_and_faq_module.CardExpandedAdapter
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.catalog_feature.databinding.FragmentSocialProgramDescriptionBinding

class SocialProgramDescriptionFragment : BaseFragment() {

    lateinit var binding: FragmentSocialProgramDescriptionBinding
    private val navArgs : SocialProgramDescriptionFragmentArgs by navArgs()

    // Banner height is a third of the screen width minus the side padding
    private fun updateHeaderHeight() {
        // Example: on a 1080 px wide display where DP32 resolves to 96 px, the height is (1080 -
        // 96) / 3 = 328 px; integer division drops any remainder.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        var bannerWidth = metrics.widthPixels
        val padding = resources.getDimensionPixelOffset(R.dimen.DP32)
        bannerWidth -= padding
        bannerWidth /= 3

        // Assigning the params back to the view makes it request a new layout with the new height.
        val layoutParams = binding.bannerImage.layoutParams
        layoutParams.height = bannerWidth
        binding.bannerImage.layoutParams = layoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateHeaderHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val domain = navArgs.socialProgramDomain
        binding = FragmentSocialProgramDescriptionBinding.inflate(inflater, container, false).apply {
            this.domain = domain
        }
        // Called only after binding is assigned, because the height is written to its banner view.
        updateHeaderHeight()

        with(binding){
            subtitleText.setSafeOnClickListener {
                context.logEvent2("SocialProgram_Web_Click")
                // The click is logged even when the program or its url is null, but nothing opens
                // then.
                navArgs.socialProgramDomain?.url?.let { link ->
                    ActivityJob.handleUrl(link, null)
                }
            }

            // Each description is a card header whose only child is its html as text; a missing
            // program or description list gives no cards.
            val groups = navArgs.socialProgramDomain?.descriptions?.map {
                ItemGroup(
                    parent = it,
                    childList = listOf("${it.html}")
                )
            } ?: listOf()

            recyclerView.adapter = CardExpandedAdapter(groups)
            // Only a lone card is expanded here.
            if(groups.size == 1){
                (recyclerView.adapter as CardExpandedAdapter).expandAllParents()
            }

        }

        return binding.root
    }
}
