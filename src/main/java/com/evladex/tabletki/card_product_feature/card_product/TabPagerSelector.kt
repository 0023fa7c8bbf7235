/*
 * Moves the fragment's view pager to the selected tab position, with the pager's default smooth
 * scroll.
 */
package com.evladex.tabletki.card_product_feature.card_product

internal class TabPagerSelector(private val fragment: CardProductFragment) : (Int) -> Unit {
  
  override fun invoke(position: Int) {
    fragment.binding.viewPager.setCurrentItem(position)
  }
}
