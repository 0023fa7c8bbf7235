/*
 * Serves pages to a ViewPager2 from the fragments list. The list must be assigned before the pager
 * first asks for items, and every entry must be a Fragment.
 */
package com.evladex.tabletki.where_is_feature.set_address

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class SetAddressViewPagerAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {

    lateinit var fragments: List<Any>

    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position] as Fragment
    }

}
