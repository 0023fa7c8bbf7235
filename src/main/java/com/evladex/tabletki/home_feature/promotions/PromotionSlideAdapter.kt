/*
 * Supplies a ViewPager with promotion photo pages. Each page is inflated from its binding,
 * attached to the container and returned as its own key, so isViewFromObject and destroyItem both
 * work on that same root view.
 */
package com.evladex.tabletki.home_feature.promotions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.home_feature.databinding.ItemPromotionPhotoBinding

class PromotionSlideAdapter : PagerAdapter() {
    private lateinit var binding: ItemPromotionPhotoBinding

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getPageWidth(position: Int): Float {
        return 0f
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged destroys and
        // re-instantiates all pages.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ItemPromotionPhotoBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.setEnabledState(null)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return 0
    }
}
