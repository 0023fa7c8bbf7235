/*
 * Feeds a ViewPager2 one page per fragment in the list; fragments must be assigned before the
 * pager asks for its count, or the lateinit read throws.
 */
package com.evladex.tabletki.card_product_feature.card_preview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CardPreviewViewPager(
        fragment: Fragment
) : FragmentStateAdapter(fragment) {
    lateinit var fragments: ArrayList<Fragment>

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
