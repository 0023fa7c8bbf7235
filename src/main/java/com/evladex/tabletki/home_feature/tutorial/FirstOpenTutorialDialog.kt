package com.evladex.tabletki.home_feature.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.SimpleBaseAdapter
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.DialogFirstOpenTutorialBinding
import com.evladex.tabletki.home_feature.tutorial.adapter.FirstOpenTutorialItem

/**
 * The tutorial shown on the first opening of the app: five slides with page dots; "skip" closes
 * it, "next" goes to the following slide and closes it on the last one.
 */
class FirstOpenTutorialDialog : BaseDialogFragment() {

    lateinit var binding: DialogFirstOpenTutorialBinding

    val adapter = SimpleBaseAdapter<FirstOpenTutorialItem>(
        R.layout.item_first_open_tutorial,
        object : DiffUtil.ItemCallback<FirstOpenTutorialItem>() {
            override fun areItemsTheSame(oldItem: FirstOpenTutorialItem, newItem: FirstOpenTutorialItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: FirstOpenTutorialItem, newItem: FirstOpenTutorialItem) = oldItem == newItem
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFirstOpenTutorialBinding.inflate(inflater, container, false)
        adapter.submitList(
            listOf(
                FirstOpenTutorialItem.FirstSlide,
                FirstOpenTutorialItem.SecondSlide,
                FirstOpenTutorialItem.ThirdSlide,
                FirstOpenTutorialItem.FourthSlide,
                FirstOpenTutorialItem.FivesSlide
            )
        )
        binding.viewPager.adapter = adapter
        // Unlabelled tabs act as the page dots
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.firstButton.setSafeOnClickListener { dismissAllowingStateLoss() }
        binding.secondButton.setSafeOnClickListener { showNextPage() }
        return binding.root
    }

    /**
     * The last page closes the dialog; any earlier page moves forward one. With 5 pages (0..4), a
     * click on page 4 dismisses and a click on page 1 goes to page 2.
     */
    fun showNextPage() {
        val pos = binding.viewPager.currentItem
        // Allowing state loss keeps the dismiss from throwing if the host state was already saved.
        if (pos == adapter.itemCount - 1) {
            dismissAllowingStateLoss()
        } else {
            binding.viewPager.currentItem += 1
        }
    }
}
