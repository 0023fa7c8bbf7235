/*
 * Shows the images passed in the navigation arguments in a swipeable slider with a tab indicator.
 * The tab layout is linked to the pager and its visibility set before the adapter is attached. The
 * adapter is built only when the fragment has a context.
 */
package com.evladex.tabletki.card_product_feature.card_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.imageSlider.ImageSlideAdapter
import com.evladex.tabletki.card_product_feature.databinding.FragmentImagesBinding

class ImagesFragment : BaseFragment() {
    private val navArgs: ImagesFragmentArgs by navArgs()

    private lateinit var binding: FragmentImagesBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImagesBinding.inflate(inflater, container, false)

        binding.viewPager.apply {
            binding.tabLayout.setupWithViewPager(this)
            // With zero or one image the tabs are hidden but still take up layout space, because
            // isInvisible keeps the view in the layout.
            binding.tabLayout.isInvisible = navArgs.images.toList().size < 2
            // If context is null, let is skipped and adapter is set to null, leaving the pager
            // empty.
            adapter = this@ImagesFragment.context?.let { ImageSlideAdapter(navArgs.images.toList(), it) }
        }

        return binding.root
    }
}
