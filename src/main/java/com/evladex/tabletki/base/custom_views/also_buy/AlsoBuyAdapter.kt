/*
 * Supplies a ViewPager with one page per also-buy group. Each page holds one AlsoBuyItemView card
 * per sku, and the group name is the page title. The root view returned from instantiateItem
 * doubles as the page key. Every page reports POSITION_NONE, so notifyDataSetChanged rebuilds all
 * pages from the current items, listener and height.
 */
package com.evladex.tabletki.base.custom_views.also_buy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.base.databinding.ViewAlsoBuySectionBinding
import com.evladex.tabletki.core.domain.AlsoBuyDomain

/**
 * height is handed unchanged to every card; null leaves each card at its inflated height.
 */
class AlsoBuyAdapter(var items: List<AlsoBuyDomain.Group> = emptyList(),
                     val context: Context, val height: Int? = null) : PagerAdapter() {

    lateinit var binding: ViewAlsoBuySectionBinding
    var inflater: LayoutInflater = LayoutInflater.from(context)

    var listener: AlsoBuyItemView.OnItemClickListener? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The listener is read while the page is built. A listener assigned later reaches the cards
     * only when the pages are rebuilt.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ViewAlsoBuySectionBinding.inflate(inflater, container, false)

        binding.llItems.removeAllViews()
        items[position].sku.forEach{
            val view = AlsoBuyItemView(context, it, listener, height)
            binding.llItems.addView(view)
        }

        try {
            container.addView(binding.root)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].name
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
