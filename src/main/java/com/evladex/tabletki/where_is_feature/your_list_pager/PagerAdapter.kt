package com.evladex.tabletki.where_is_feature.your_list_pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListFragment

/**
 * The shopping list's two pages: the list (0) and the pharmacies that have it all (1, the where-is
 * screen for the whole list).
 */
class PagerAdapter(private val host: Fragment) : FragmentStateAdapter(host) {

    private val fragmentCreators: Map<Int, () -> Fragment> = mapOf(
        ShoppingListFragment.PAGE_LIST to { ShoppingListFragment() },
        ShoppingListFragment.PAGE_PHARMACIES to { whereIsPage() }
    )

    /**
     * The where-is screen in its shopping-list mode. It is instantiated by name through the
     * fragment factory: it sits in the where-is part, which this pager doesn't compile against.
     */
    private fun whereIsPage(): Fragment =
        host.childFragmentManager.fragmentFactory.instantiate(
            host.requireContext().classLoader, WHERE_IS_FRAGMENT
        ).apply { arguments = whereIsArguments() }

    override fun getItemCount(): Int = fragmentCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no creator throws instead of returning a fragment.
        val creator = fragmentCreators[position] ?: throw IndexOutOfBoundsException()
        return creator()
    }

    companion object {
        const val WHERE_IS_FRAGMENT = "com.evladex.tabletki.where_is_feature.where_is.WhereIsFragment"

        /** The where-is screen's arguments for the whole list. */
        fun whereIsArguments() = Bundle().apply {
            putBoolean("openMap", false)
            putSerializable("key", WhereIsKey.SHOPPING_LIST)
            putSerializable("listingKey", BasketListingKey.Multisearch)
            putInt("promotionCode", 0)
            putBoolean("showPhotoSku", true)
        }
    }
}
