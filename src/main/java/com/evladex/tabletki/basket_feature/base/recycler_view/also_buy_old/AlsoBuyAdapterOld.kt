/*
 * Builds ViewPager pages from a list of also-buy groups. Each page inflates a section layout and
 * fills llItems with one AlsoBuyItemViewOld per sku, handing every item the shared listener and
 * optional height. The page root view serves as its own page key, and the group name is the page
 * title.
 */
package com.evladex.tabletki.basket_feature.base.recycler_view.also_buy_old

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.basket_feature.databinding.ViewAlsoBuySectionOldBinding
import com.evladex.tabletki.core.domain.AlsoBuyDomain

class AlsoBuyAdapterOld(
    var items: List<AlsoBuyDomain.Group> = emptyList(),
    val context: Context,
    val height: Int? = null
) : PagerAdapter() {

    /**
     * Overwritten by each instantiateItem, so it refers to the most recently built page, not to
     * any given position.
     */
    lateinit var binding: ViewAlsoBuySectionOldBinding
    /**
     * Read only when a page is built, so items already created keep whatever listener was set at
     * that moment.
     */
    var listener: AlsoBuyItemViewOld.OnItemClickListener? = null
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ViewAlsoBuySectionOldBinding.inflate(inflater, container, false)
        binding.llItems.removeAllViews()
        items[position].sku.forEach { item ->
            binding.llItems.addView(AlsoBuyItemViewOld(context, item, listener, height))
        }

        // If adding the root fails, the stack trace is printed and the root is still returned as
        // the page key.
        try {
            container.addView(binding.root)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return binding.root
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].name
    }

    /**
     * Reporting every page as changed makes the pager rebuild all pages after items is replaced
     * and the change is notified.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

}
