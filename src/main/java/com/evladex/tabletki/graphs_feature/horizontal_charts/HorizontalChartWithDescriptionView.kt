/*
 * Holds one bar of the horizontal chart: HorizontalChartsView inflates an item binding into it,
 * then sizes, colours and labels it from one GraphModel.
 */
package com.evladex.tabletki.graphs_feature.horizontal_charts

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.graphs_feature.GraphModel
import com.evladex.tabletki.graphs_feature.databinding.ItemHorizontalChartBinding

class HorizontalChartWithDescriptionView(context: Context) : ConstraintLayout(context) {

    lateinit var binding: ItemHorizontalChartBinding
    var values: List<GraphModel> = listOf()

}
