/*
 * Inflates one slide per image on demand, and each page's root view is also its key. With
 * useBigUrl the slide gets bigUrl and the selected flag; otherwise it gets url. Tapping a slide
 * passes its position to openImage, which does nothing by default.
 */
package com.evladex.tabletki.base.imageSlider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.base.databinding.ItemSlideImageBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.ImageDomain

class ImageSlideAdapter(
    private val images: List<ImageDomain>,
    context: Context,
    private val openImage: (Int) -> Unit = {},
    private val useBigUrl: Boolean = false
) : PagerAdapter() {
    private val inflater = LayoutInflater.from(context)
    // Holds only the most recently inflated page's binding, while earlier pages keep their own
    // views.
    private lateinit var binding: ItemSlideImageBinding

    override fun getCount(): Int = images.size
    // instantiateItem returns the root view as the key, so a view matches only itself.
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page's root view, so removing it removes the page.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ItemSlideImageBinding.inflate(inflater, container, false)
        binding.selected = useBigUrl
        binding.imageUrl = if (useBigUrl) images[position].bigUrl else images[position].url
        binding.root.setSafeOnClickListener { openImage(position) }
        container.addView(binding.root)
        return binding.root
    }
}
