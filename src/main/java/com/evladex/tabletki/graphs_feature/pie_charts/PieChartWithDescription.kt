/*
 * Shows a ring chart of shares with a count and a description in its middle, and one legend row
 * per share. bindHint sets values, quantity and description, then calls renderPie, which rebuilds
 * the PieChartView and every legend row; the render in init runs with no values. The ring and the
 * legend match colours by index through one shared array, which grows with random colours when
 * there are more values than preset colours.
 */
package com.evladex.tabletki.graphs_feature.pie_charts

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.graphs_feature.GraphModel
import com.evladex.tabletki.graphs_feature.databinding.PieChartDescBinding
import com.evladex.tabletki.graphs_feature.databinding.PieChartWithDescriptionBinding
import java.util.Random

class PieChartWithDescription(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: PieChartWithDescriptionBinding

    var quantity: Int? = null
    var description: String? = null
    var values: List<GraphModel> = listOf()

    private var colors = intArrayOf(
        Color.parseColor("#57C074"),
        Color.parseColor("#A0F392"),
        Color.parseColor("#A0C6FF"),
        Color.parseColor("#706ECD"),
        Color.parseColor("#E5DDF6"),
    )

    init {
        binding =
            PieChartWithDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

        renderPie()
    }

    fun renderPie() {
        // Add random colors when there are more values than colors
        if(colors.size < values.size) {
            // The inclusive range adds values.size - colors.size + 1 colours: 7 values and 5
            // colours give 3 new colours, 8 in all. The grown array is kept for later renders.
            for(i in 0..(values.size - colors.size)) {
                val rnd = Random()
                colors = colors + Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            }
        }

        binding.chartView.text = "$quantity*"
        binding.descView.text = description

        binding.rootLayout.apply {

            removeAllViews()

            addView(
                PieChartView(context).apply {
                    // Each value is taken as a percentage out of 100 by PieChartView.
                    percentages = values.map { it.value }
                    // The same array is used for the legend below, so each row's tint matches its
                    // arc.
                    colors = this@PieChartWithDescription.colors
                    // Canvas angles run clockwise from 3 o'clock, so -90 starts the ring at the
                    // top.
                    startAngle = -90F
                    // PieChartView insets the radius by half of this 100 px stroke, so the ring
                    // fits the view height.
                    strokeWidth = 100F
                    paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                    }
                    paint.strokeWidth = strokeWidth
                    paint.isAntiAlias = true
                }
            )
        }

        binding.legendLayout.apply {
            removeAllViews()

            values.forEachIndexed { index, _ ->
                val color = colors[index]
                addView(
                    PieChartDescView(context).apply {
                        binding = PieChartDescBinding.inflate(LayoutInflater.from(context), this, true)
                        binding.apply {
                            // The share is truncated for the label: 33.7 with title A reads "33%
                            // A".
                            descView.text = "${values[index].value.toInt()}% ${values[index].title}"
                            dividerView.background.setTint(color)
                        }
                    }
                )
            }

        }
    }
}

/**
 * Binding adapter of the categories chart (the statistics screen): the shares of the map ordered by
 * value, the number of reserves in the middle and the description under it. A null map keeps the
 * chart as it is.
 */
fun bindHint(view: PieChartWithDescription, ratio: LinkedHashMap<String, Float>?, quantity: Int?, description: String?) {
    ratio ?: return
    val comparator = SortedEntriesComparator()
    // A TreeSet drops elements that compare as 0, so this comparator, which never returns 0, keeps
    // entries with equal values. Entries come out in ascending order with ties in map order:
    // {A=50, B=20, C=20} gives B, C, A.
    view.values = ratio.entries.toSortedSet { a, b -> comparator(a, b) }.map { GraphModel(it.key, it.value) }
    view.quantity = quantity
    view.description = description
    view.renderPie()
}
