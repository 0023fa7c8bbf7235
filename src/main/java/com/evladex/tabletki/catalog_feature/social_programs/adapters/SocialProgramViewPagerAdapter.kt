/*
 * Serves a caller-supplied list of fragments as ViewPager2 pages, one page per entry, in list
 * order.
 */
package com.evladex.tabletki.catalog_feature.social_programs.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SocialProgramViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must be assigned before the pager first asks for its item count, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragments: MutableList<Fragment>

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

}
