/*
 * A bottom sheet shows the navigation-argument images in a swipeable pager with linked tabs,
 * opening at the selected index. Each newly selected page index is reported to the screen below
 * it, and the close button pops the back stack.
 */
package com.evladex.tabletki.base.imageSlider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.databinding.DialogFragmentImageBinding
import com.evladex.tabletki.base.extensions.logEvent2

class ImageDialogFragment : BaseBottomSheetDialogFragment(true) {
    private val args by navArgs<ImageDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs "Image_Click" through the activity each time the view is created. Nothing is logged
        // when the fragment has no activity.
        activity?.logEvent2(
            "Image_Click",
            "ImageDialogFragment"
        )

        val binding = DialogFragmentImageBinding.inflate(inflater, container, false)
        binding.visible = args.isProduct
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        with(binding.tabs) {
            setupWithViewPager(binding.pager)
            // Tabs become INVISIBLE, keeping their space, when there are fewer than two images:
            // one image hides them, two show them.
            visibility =
                if (args.images.toList().count() < 2) View.INVISIBLE else View.VISIBLE
        }

        // Pages load the big URLs. Without a context, the pager gets no adapter.
        binding.pager.adapter = context?.let { ImageSlideAdapter(args.images.toList(), it, useBigUrl = true) }
        // This must come after the adapter, because the pager ignores a current item while it has
        // no adapter.
        binding.pager.currentItem = args.selectedIndex
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Stores the index under "imageSelectedIndex" in the previous back stack entry's
                // saved state, so the opening screen can read it. Nothing is stored when there is
                // no previous entry.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("imageSelectedIndex", position)
            }
        })

        return binding.root
    }

    companion object {}
}
