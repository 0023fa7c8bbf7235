/*
 * Supplies a ViewPager with one inflated image page per entry in images, binding each page's URL
 * and full-screen flag and sending taps to openImage with that page's index. instantiateItem adds
 * the page to the container and returns its root view, which isViewFromObject compares by equality
 * and destroyItem removes again.
 */
package com.evladex.tabletki.card_product_feature.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.card_product_feature.databinding.ItemSlideImageBinding
import com.evladex.tabletki.core.domain.ImageDomain

class ImageSlideAdapter(
    private val images: List<ImageDomain?>? = emptyList<ImageDomain?>(),
    val context: Context,
    private val openImage: (position: Int) -> Unit = {},
    val fullScreen: Boolean = false,
) : PagerAdapter() {

    // Reassigned on every instantiateItem call, so it refers only to the most recently created
    // page, not necessarily the one on screen.
    lateinit var binding: ItemSlideImageBinding
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ItemSlideImageBinding.inflate(inflater, container, false)
        binding.fullScreen = fullScreen
        binding.url = images?.get(position)?.url
        binding.root.setSafeOnClickListener { openImage(position) }
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int {
        return images!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as (View))
    }

}
