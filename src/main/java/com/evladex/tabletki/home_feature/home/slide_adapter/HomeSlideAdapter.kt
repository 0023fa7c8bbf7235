/*
 * Shows a BasketDomain list as ViewPager pages. Each page is a freshly inflated order card, bound
 * by OrderViewHolder with its timer turned on. The barcode preference is read once in the
 * constructor, so a changed setting only takes effect in a new adapter. After items is replaced,
 * notifyDataSetChanged rebuilds every page, because getItemPosition always returns POSITION_NONE.
 */
package com.evladex.tabletki.home_feature.home.slide_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.home_feature.databinding.ItemOrderBinding
import com.evladex.tabletki.home_feature.home.slide_adapter.view.OrderViewHolder

class HomeSlideAdapter constructor(
        var items: List<BasketDomain>, context: Context
) : PagerAdapter() {
    /**
     * Points only at the most recently instantiated page, which need not be the page on screen.
     */
    lateinit var binding: ItemOrderBinding

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val shouldShowBarcode: Boolean =
        getRestoreStatePrefs(context).getBoolean("TAG_SHOULD_SHOW_BARCODE", false)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    /**
     * With more than one order, each page takes 90% of the width so the next card peeks in. A
     * single order fills the whole width.
     */
    override fun getPageWidth(position: Int): Float =
        if (items.size == 1) 1f else 0.9f

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ItemOrderBinding.inflate(inflater, container, false)
        OrderViewHolder(binding, true, shouldShowBarcode).bind(items[position])
        container.addView(binding.root)
        return binding.root
    }

    /**
     * instantiateItem returns the page's root view, so the page key and the view are the same
     * object.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

}
