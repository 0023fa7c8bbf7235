/*
 * Builds the four statistics pages for a ViewPager from one UserStatistics value. instantiateItem
 * picks a data-binding layout by position and inflates it without attaching it. It then adds the
 * layout's root to the container and returns that root as the page key, which isViewFromObject and
 * destroyItem both rely on. The two top lists share one layout filled with ranked ItemTopView
 * rows, and only the product list passes the click listener to its rows.
 */
package com.evladex.tabletki.home_feature.statistics

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.home_feature.R
import com.evladex.tabletki.home_feature.databinding.FragmentStatisticTopBinding
import com.evladex.tabletki.home_feature.databinding.FragmentStatisticsByMonthBinding
import com.evladex.tabletki.home_feature.databinding.FragmentStatisticsCostsBinding
import com.evladex.tabletki.home_feature.statistics.views.ItemTopView

class StatisticsSlideAdapter(
    var userStatistics: UserStatisticsDomain.UserStatistics,
    val context: Context,
    val listener: OnItemClickListener
) : PagerAdapter() {
    var inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position 0 is costs, 1 top products, 2 top pharmacies and 3 costs by month. Any other
        // position falls back to the costs page.
        val view = when (position) {
            0 -> {
                setUpCosts(container)
            }
            1 -> {
                setUpTops(container, false)
            }
            2 -> {
                setUpTops(container, true)
            }
            3 -> {
                setUpCostsByMonth(container)
            }
            else -> setUpCosts(container)
        }
        container.addView(view.root)
        return view.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Fixed at four to match the four positions handled in instantiateItem.
        return 4
    }

    private fun setUpCosts(container: ViewGroup): ViewDataBinding {
        val viewBinding = FragmentStatisticsCostsBinding.inflate(inflater, container, false)
        viewBinding.userStatistic = userStatistics
        return viewBinding
    }

    private fun setUpTops(container: ViewGroup, pharmacies: Boolean): ViewDataBinding {

        val viewBinding = FragmentStatisticTopBinding.inflate(inflater, container, false)
        viewBinding.tvTitle.text =
            if (pharmacies) viewBinding.root.resources.getString(R.string.your_top_pharmacies)
            else viewBinding.root.resources.getString(R.string.your_top_products)


        // A null list leaves the page showing only its title.
        if (pharmacies) {
            userStatistics.topPharmacies?.let { addItems(viewBinding, this, it) }
        } else {
            // Passing true gives product rows the listener. Pharmacy rows get null, so they cannot
            // open a card preview.
            userStatistics.topGoods?.let { addItems(viewBinding, this, it, true) }
        }
        return viewBinding
    }

    private fun addItems(
        viewBinding: FragmentStatisticTopBinding,
        statisticsSlideAdapter: StatisticsSlideAdapter,
        list: List<UserStatisticsDomain.TopGood>,
        withOpenCardPreview: Boolean = false
    ) {
        // Clears any views the freshly inflated layout already holds in the container before the
        // rows are added.
        viewBinding.llItems.removeAllViews()
        // Ranks start at 1, so the third item is shown as rank 3. An empty list adds no rows.
        for (i in 0..list.size - 1) {
            viewBinding.llItems.addView(
                ItemTopView(
                    statisticsSlideAdapter.context,
                    list[i],
                    i + 1,
                    listener.takeIf { withOpenCardPreview })
            )

        }
    }

    private fun setUpCostsByMonth(container: ViewGroup): ViewDataBinding {
        val displayMetrics = DisplayMetrics()
        val windowmanager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowmanager.defaultDisplay.getMetrics(displayMetrics)
        val viewBinding = FragmentStatisticsByMonthBinding.inflate(inflater, container, false)
        viewBinding.userStatistic = userStatistics
        // The chart width is the screen width minus the sixty dimension. For example, a 1080 px
        // screen with sixty resolving to 180 px gives a 900 px chart.
        viewBinding.width = displayMetrics.widthPixels -
                context.resources.getDimensionPixelOffset(R.dimen.sixty)
        viewBinding.height = context.resources.getDimensionPixelOffset(R.dimen.horizontal_graph_height)
        return viewBinding
    }

    interface OnItemClickListener {
        fun openCardPreviewDialog(name: String?, intCode: Int?)
    }
}
