/*
 * Builds the four statistics pages from one UserStatistics: costs at position 0, top goods at 1,
 * top pharmacies at 2 and monthly figures at 3. instantiateItem inflates a data-binding layout,
 * adds its root to the container and returns that root as the page key. isViewFromObject matches
 * the key by equality, and destroyItem removes it. The two top pages are filled by populateTopList
 * with one ItemTopView per entry. Only goods rows receive the listener, so item clicks reach
 * OnItemClickListener from page 1 alone.
 */
package com.evladex.tabletki.profile_feature.statistics

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.core.domain.UserStatisticsDomain.TopGood
import com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticTopBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsByMonthBinding
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsCostsBinding
import com.evladex.tabletki.profile_feature.statistics.views.ItemTopView

class StatisticsSlideAdapter(
    private val statistics: UserStatistics,
    val context: Context,
    private val listener: OnItemClickListener
) : PagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Implemented by the hosting fragment and handed only to rows on the top-goods page.
     */
    interface OnItemClickListener {
        fun onItemClick(id: Int?, type: String?, title: String?)
    }

    override fun getCount(): Int {
        // Fixed count that must match the branches in instantiateItem.
        return 4
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page: ViewDataBinding = when (position) {
            0 -> {
                FragmentStatisticsCostsBinding.inflate(inflater, container, false).apply {
                    setStatistics(this@StatisticsSlideAdapter.statistics)
                }
            }
            1 -> {createTopPage(container, false)}
            2 -> {createTopPage(container, true)}
            3 -> FragmentStatisticsByMonthBinding.inflate(inflater, container, false).apply {
                // Reads the display metrics to get the screen width in pixels.
                val metrics = DisplayMetrics()
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
                setStatistics(this@StatisticsSlideAdapter.statistics)
                // The year value is the screen width minus the margin_14 offset; for example, if
                // that offset is 42 px on a 1080 px screen, 1038 is passed.
                setYear(metrics.widthPixels - context.resources.getDimensionPixelOffset(R.dimen.margin_14))
                setMonth(context.resources.getDimensionPixelOffset(R.dimen.margin_9))
            }
            else -> {
                FragmentStatisticsCostsBinding.inflate(inflater, container, false).apply {
                    setStatistics(this@StatisticsSlideAdapter.statistics)
                }
            }
        }
        // The root must be added to the container before it is returned, as the PagerAdapter
        // contract requires.
        container.addView(page.root)
        return page.root
    }
    /**
     * The page title is always set, but a null list leaves the page without rows.
     */
    private  fun createTopPage(collection: ViewGroup, isByPharmacy: Boolean): FragmentStatisticTopBinding{
        val topBinding = FragmentStatisticTopBinding.inflate(inflater, collection, false)
        if (isByPharmacy) {
            topBinding.textView.text = topBinding.root.resources.getString(R.string.top_pharmacies)
            statistics.topPharmacies?.let {
                 populateTopList(topBinding, this, it, false)
            }
        }else{
            topBinding.textView.text = topBinding.root.resources.getString(R.string.top_goods)
            statistics.topGoods?.let {
                populateTopList(topBinding, this, it, true)
            }
        }
        return topBinding
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the root View as the key.
        container.removeView(`object` as View)
    }
    companion object{
        fun populateTopList(view: FragmentStatisticTopBinding, adapter: StatisticsSlideAdapter, topList: List<TopGood>, isByGood: Boolean){
            view.linearLayout.apply {
                // Clearing the layout first keeps repeated calls on the same binding from
                // duplicating rows.
                this.removeAllViews()
                // Rank numbers start at 1, so the first entry shows as 1 and the third as 3.
                topList.forEachIndexed{ position, item->
                     this.addView(ItemTopView(adapter.context, item, position + 1, if(isByGood)adapter.listener else null))
                }
            }
        }
    }
    
}
