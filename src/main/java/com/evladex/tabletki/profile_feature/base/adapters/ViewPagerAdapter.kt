/*
 * Serves a list of fragments to a ViewPager: the page count is the list size, and only
 * AboutProductSectionFragment pages get titles.
 */
package com.evladex.tabletki.profile_feature.base.adapters

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evladex.tabletki.card_product_feature.R
import com.evladex.tabletki.card_product_feature.about_product_section.AboutProductSectionFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    var items: List<Fragment> = emptyList(),
    val resources: Resources
) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        // The title depends on the fragment's index. Index 7 gives description, 1 gives
        // about_product from the shared resources module, and 2 gives instruction. Any other index
        // or fragment type has no title.
        return if (items[position] is AboutProductSectionFragment) {
            val product = items[position] as AboutProductSectionFragment
            when (product.index) {
                7 -> resources.getString(R.string.description)
                1 -> resources.getString(com.evladex.tabletki.resources.R.string.about_product)
                2 -> resources.getString(R.string.instruction)
                else -> null
            }
        } else {
            null
        }
    }
}
