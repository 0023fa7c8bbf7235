/*
 * Shows product images in a swipeable pager inside a bottom-sheet dialog, opening at the index
 * passed through navigation arguments. Each page the user settles on is written to the
 * activity-scoped CardProductSharedViewModel, so the selection is kept after the dialog is
 * dismissed. An analytics event is logged every time the view is created, and the close icon
 * dismisses the dialog.
 */
package com.evladex.tabletki.card_product_feature.about_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import androidx.viewpager.widget.ViewPager
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.card_product_feature.base.CardProductSharedViewModel
import com.evladex.tabletki.card_product_feature.base.ImageSlideAdapter
import com.evladex.tabletki.card_product_feature.databinding.DialogFragmentImageBinding

class ImageDialogFragment : BaseBottomSheetDialogFragment(true) {

    private val args by navArgs<ImageDialogFragmentArgs>()
    /**
     * The argument array is copied into a new list on every read.
     */
    private val images get() = args.images.toList()
    private val selectedIndex get() = args.selectedIndex

    private val sharedViewModel by activityViewModels<CardProductSharedViewModel>()

    lateinit var binding: DialogFragmentImageBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, so recreating the view logs the event again.
        activity?.firebaseAnalyticsLogEvent("Image_Click", javaClass.simpleName)

        binding = DialogFragmentImageBinding.inflate(inflater, container, false)

        binding.ivCancel.setOnClickListener { dismissAllowingStateLoss() }

        binding.imagesViewPagerTabLayout.setupWithViewPager(binding.imagesViewPager)
        // With one image the tab indicator is hidden but still keeps its space in the layout.
        binding.imagesViewPagerTabLayout.isInvisible = images.size < 2
        // If the fragment has no context, the pager is left without an adapter.
        binding.imagesViewPager.adapter = context?.let { ImageSlideAdapter(images, it, isDialog = true) }
        // This must come after the adapter is set, because a ViewPager with no adapter ignores the
        // current item.
        binding.imagesViewPager.currentItem = selectedIndex
        binding.imagesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Only a completed page selection is reported; scroll progress is ignored.
                sharedViewModel.imageSelectedIndex.set(position)
            }

        })

        return binding.root
    }


}
