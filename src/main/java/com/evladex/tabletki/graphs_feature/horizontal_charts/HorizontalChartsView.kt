/*
 * Draws a row of bars, one per GraphModel in list order, each scaled against the largest value and
 * labelled with a short month name parsed from its title. bindValues stores the pixel size and the
 * values, then calls renderBars, which rebuilds every bar from scratch. widthOfView, heightOfView
 * and values must be set before that call, because the render in init sees zero sizes and an empty
 * list. Each bar is a HorizontalChartWithDescriptionView holding its own item binding.
 */
package com.evladex.tabletki.graphs_feature.horizontal_charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.graphs_feature.GraphModel
import com.evladex.tabletki.graphs_feature.R
import com.evladex.tabletki.graphs_feature.databinding.HorizontalChartBinding
import com.evladex.tabletki.graphs_feature.databinding.ItemHorizontalChartBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HorizontalChartsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context,
    attrs
) {

    lateinit var binding: HorizontalChartBinding
    var values: List<GraphModel> = listOf()
    private val spacing = resources.getDimensionPixelOffset(R.dimen.dp16)

    var widthOfView: Int = 0
    var heightOfView: Int = 0

    init {
        binding = HorizontalChartBinding.inflate(LayoutInflater.from(context), this, true)

        renderBars()
    }

    fun renderBars() {
        // The width left after the gaps is split evenly, and integer division drops the remainder:
        // with width 1000, spacing 48 and 4 values this gives (1000 - 3*48) / 4 = 214. With an
        // empty list the divisor becomes 1, which avoids dividing by zero, and no bar is added
        // anyway.
        val barWidth =
            (widthOfView - (values.size - 1) * spacing) / if (values.isNotEmpty()) values.size else 1

        var maximalValue: GraphModel? = null

        // Finds the first largest value. The strict comparison keeps the earliest entry on ties,
        // and every bar is scaled against this value.
        if (values.isNotEmpty()) {
            maximalValue = values[0]

            var firstMaximalValue = values[0].value

            for (index in 1..values.lastIndex) {
                val value = values[index].value

                if (firstMaximalValue.compareTo(value) < 0) {
                    firstMaximalValue = value
                    maximalValue = values[index]
                }
            }
        }

        val maxValue = maximalValue?.value ?: 1000F


        binding.chartLayout.apply {
            // Clears the old bars so that a repeated render does not stack new bars after them.
            removeAllViews()

            values.forEachIndexed { index, graph ->
                val isLast = index == values.lastIndex
                val view = HorizontalChartWithDescriptionView(context).apply {
                    // The tallest bar gets heightOfView minus dp72.
                    val maxHeight =
                        heightOfView - resources.getDimensionPixelOffset(R.dimen.dp72)

                    binding =
                        ItemHorizontalChartBinding.inflate(LayoutInflater.from(context), this, true)
                    binding.rootLayout.apply {
                        val params = layoutParams
                        params.width = barWidth
                        layoutParams = params
                    }

                    binding.dividerView.apply {
                        var params = layoutParams
                        val chartHeight =
                            (maxHeight * graph.value / maxValue).toInt()
                        params.height =
                            if (chartHeight > 0) chartHeight else resources.getDimensionPixelOffset(
                                R.dimen.dp8
                            )
                        layoutParams = params

                        // The last bar gets its own gradient; every other bar shares the
                        // horizontal one.
                        background = ResourcesCompat.getDrawable(
                            resources,
                            if (isLast) R.drawable.gradient_last_divider else R.drawable.gradient_horizontal_divider,
                            null
                        )
                    }

                    // A null title leaves the label empty. A title must start with a yyyy-MM-dd
                    // date, since SimpleDateFormat.parse throws ParseException when the start of
                    // the text can't be parsed. "LLL" gives the stand-alone short month name in
                    // the default locale.
                    binding.titleView.text = graph.title?.let {
                        val calendar = Calendar.getInstance()
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val dateFormat = SimpleDateFormat("LLL", Locale.getDefault())

                        val date = sdf.parse(it)
                        date?.let {
                            calendar.add(Calendar.DAY_OF_YEAR, -1)

                            var month = dateFormat.format(date)

                            // In a Ukrainian locale a dot is appended when the short month name
                            // has none.
                            if (Locale.getDefault().language == "uk") {
                                if(!month.contains(".")) {
                                    month += "."
                                }
                            }

                            month
                        }
                    }
                    // The number on the bar is the value truncated toward zero, so 12.9 shows as
                    // 12.
                    binding.chartView.text = graph.value.toInt().toString()
                }

                addView(view)
            }
        }

        binding.executePendingBindings()
    }

}

/**
 * Binding adapter of the monthly chart (the statistics screen): the months and sums of the map in
 * its order, drawn into height x width. A null size keeps the one the view has; a null map keeps
 * the bars it shows.
 */
fun bindValues(view: HorizontalChartsView, values: LinkedHashMap<String, Float>?, height: Int?, width: Int?) {
    height?.let { view.heightOfView = it }
    width?.let { view.widthOfView = it }
    // Sizes from the first two lines are stored even when the map is null, but only a non-null map
    // triggers a new render.
    values ?: return
    // A LinkedHashMap iterates in insertion order, so the bars follow the map's order.
    view.values = values.map { GraphModel(it.key, it.value) }
    view.renderBars()
}
