/*
 * Hosts the also-buy section: a tab strip bound to a ViewPager whose pages come from
 * AlsoBuyAdapter. Every constructor inflates the layout, links the tabs to the pager, enlarges the
 * pager for large system fonts and installs an empty adapter. setItemsList later swaps in the
 * groups and the click listener and triggers a rebuild. Selecting a tab logs an analytics event.
 */
package com.evladex.tabletki.base.custom_views.also_buy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ViewAlsoBuyBinding
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.core.domain.AlsoBuyDomain

class AlsoBuyView : ConstraintLayout {

    private var binding: ViewAlsoBuyBinding? = null

    var listener: AlsoBuyItemView.OnItemClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        binding =
            DataBindingUtil.inflate<ViewAlsoBuyBinding>(LayoutInflater.from(context), R.layout.view_also_buy, this, true).also {
                // Linking the tabs to the pager makes them follow the adapter, so tab titles come
                // from group names and refresh when the adapter's data changes.
                it.tabs.setupWithViewPager(it.viewPager)

                var height: Int? = null

                val fontScale = it.root.resources.configuration.fontScale
                // At default or smaller font scale, height stays null, so the cards and the pager
                // keep their layout sizes.
                if (fontScale > 1) {

                    // minus padding and text size
                    val reduceViewHeight = resources.getDimensionPixelOffset(
                        if(fontScale in 1.1F..1.2F) R.dimen.ten
                        else if(fontScale in 1.2F..1.3F) R.dimen.twenty
                        else if(fontScale in 1.3F..1.4F) R.dimen.thirty
                        else R.dimen.forty_five
                    )

                    // Example: if card_also_buy_height were 200 px and twenty were 20 px, a scale
                    // of 1.25 gives (200 - 20) * 1.25 = 225 px per card. The pager then gets 225
                    // px plus the one dimension.
                    height = (it.root.resources.getDimensionPixelOffset(R.dimen.card_also_buy_height).minus(reduceViewHeight) * fontScale).toInt()
                    val params = it.viewPager.layoutParams
                    params.height = height + it.root.resources.getDimensionPixelOffset(R.dimen.one)
                    it.viewPager.layoutParams = params
                }

                it.viewPager.adapter = AlsoBuyAdapter(emptyList(), context, height)

                it.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        context.firebaseAnalyticsLogEvent("Suggested_Category_Click")
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })
            }

    }

    /**
     * Does nothing if the pager holds no AlsoBuyAdapter. Otherwise the adapter's POSITION_NONE
     * makes the notify call rebuild every page with the new items and listener.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemsList(items: List<AlsoBuyDomain.Group>, listener: AlsoBuyItemView.OnItemClickListener) {
        binding?.let { binding ->
            (binding.viewPager.adapter as? AlsoBuyAdapter)?.let {
                it.items = items
                it.listener = listener
                it.notifyDataSetChanged()
            }
        }
    }
}
