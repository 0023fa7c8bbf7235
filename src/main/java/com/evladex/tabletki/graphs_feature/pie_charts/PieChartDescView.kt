/*
 * Holds one legend row of the pie chart; PieChartWithDescription inflates its binding and fills
 * its text and colour.
 */
package com.evladex.tabletki.graphs_feature.pie_charts

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.graphs_feature.databinding.PieChartDescBinding

class PieChartDescView(context: Context) : ConstraintLayout(context) {

    lateinit var binding: PieChartDescBinding
}
