/*
 * Shows a bottom-sheet dialog with a swipeable pager of images whose resource ids arrive as
 * navigation arguments, opening on the requested page. A tab strip is linked to the pager to show
 * the current position, and a close button dismisses the sheet.
 */
package com.evladex.tabletki.home_feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.recycler_view.SimpleBaseAdapter
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.DialogHowToEconomyImageBinding

class HowToEconomyImageDialog : BaseBottomSheetDialogFragment() {

    private val args: HowToEconomyImageDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogHowToEconomyImageBinding.inflate(inflater, container, false)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        val tabLayout = binding.tabLayout
        // With fewer than two images the tab strip is made invisible but keeps its layout space,
        // e.g. one image gives size 1 < 2, so no indicator shows.
        tabLayout.isInvisible = args.items.toList().size < 2

        val sliderAdapter = SimpleBaseAdapter<Int>(
            R.layout.item_how_to_economy_image,
            object : DiffUtil.ItemCallback<Int>() {
                // Items are plain Int resource ids compared by value, so two equal ids in the list
                // count as the same item.
                override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
                override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
            }
        )
        sliderAdapter.submitList(args.items.toList())

        val viewPager = binding.viewPager
        viewPager.adapter = sliderAdapter
        // Called after the adapter is attached so the jump targets the submitted pages; false
        // skips the scroll animation.
        viewPager.setCurrentItem(args.selectedIndex, false)

        // The empty configuration callback gives tabs no text or icon, so they act only as
        // position markers kept in step with the pager.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        return binding.root
    }
}
