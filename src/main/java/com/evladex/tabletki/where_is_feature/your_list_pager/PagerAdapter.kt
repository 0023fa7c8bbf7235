package com.evladex.tabletki.where_is_feature.your_list_pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment
import com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment

class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The page count is the map size, so keys must run from 0 without gaps. Position 0 is the
     * shopping list and position 1 is WhereIsFragment with fixed arguments.
     */
    private val fragmentCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { ShoppingListFragment() },
        1 to {
            WhereIsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("openMap", false)
                    putSerializable("key", WhereIsKey.SHOPPING_LIST)
                    putSerializable("listingKey", BasketListingKey.Multisearch)
                    putInt("promotionCode", 0)
                    putBoolean("showPhotoSku", true)
                }
            }
        }
    )

    override fun getItemCount(): Int = fragmentCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no creator throws instead of returning a fragment.
        val creator = fragmentCreators[position] ?: throw IndexOutOfBoundsException()
        return creator()
    }
}
