/*
 * Sizes the pager's height to its tallest child, with each child measured at the width that one
 * page takes.
 */
package com.evladex.tabletki.base.view_pagers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A ViewPager that changes its own size based on the size of the current and its neighboring screens.
 */
class AutoSizedViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - pageMargin

        // Page 0's width fraction is applied to every child; e.g. a 1000 px spec, no left padding,
        // a margin of 20 and a ratio of 0.5 give 490 px.
        val pageRatio = adapter?.getPageWidth(0) ?: 1f

        val childWidthSpec: Int = View.MeasureSpec.makeMeasureSpec(max(0, (availableWidth * pageRatio).roundToInt()), View.MeasureSpec.getMode(widthMeasureSpec))

        val dimension = (0 until childCount).fold(0) { previous, next ->

            val child: View = getChildAt(next).also {
                // A height spec of 0 is UNSPECIFIED mode, so each child reports its natural
                // height.
                it.measure(childWidthSpec, 0)
            }

            if (child.measuredHeight > previous)
                child.measuredHeight
            else
                previous
        }

        // Passing the tallest height as EXACTLY fixes the pager to that height; with no children
        // it is 0.
        val childHeightSpec: Int = View.MeasureSpec.makeMeasureSpec(dimension, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, childHeightSpec)
    }
}
