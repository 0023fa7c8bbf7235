package com.evladex.tabletki.offline

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evladex.tabletki.R
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsFragment
import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsFragment
import xyz.santeri.wvp.WrappingFragmentStatePagerAdapter

/**
 * The two tabs of the offline screen, saved products and saved pharmacies, titled with how many
 * of each are stored on the device (setProductsCount, setShopsCount, then notifyDataSetChanged).
 */
class OfflineWrappingViewPagerAdapter(
    manager: FragmentManager,
    val fragments: List<Fragment>,
    val resources: Resources
) : WrappingFragmentStatePagerAdapter(manager) {

    private var productsCount = 0
    private var shopsCount = 0

    fun setProductsCount(count: Int) {
        productsCount = count
    }

    fun setShopsCount(count: Int) {
        shopsCount = count
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = when (fragments[position]) {
        is FavoriteProductsFragment -> resources.getString(R.string.offline_tab_products, productsCount)
        is FavoriteShopsFragment -> resources.getString(R.string.offline_tab_shops, shopsCount)
        else -> null
    }
}
