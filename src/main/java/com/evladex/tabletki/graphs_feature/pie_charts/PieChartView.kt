/*
 * Draws a ring of arcs, one per percentage, starting at startAngle and moving clockwise, each arc
 * in the colour at its own index. The caller must set paint before the first draw, since it is
 * lateinit and never set here.
 */
package com.evladex.tabletki.graphs_feature.pie_charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import java.util.Random

class PieChartView(context: Context) : View(context) {


    lateinit var paint: Paint

    var percentages: List<Float> = emptyList()
    var colors: IntArray = intArrayOf(
        Color.parseColor("#57C074"),
        Color.parseColor("#A0F392"),
        Color.parseColor("#A0C6FF"),
        Color.parseColor("#706ECD"),
        Color.parseColor("#E5DDF6"),
    )
    var strokeWidth = 0f
    var startAngle = 0f


    override fun onDraw(canvas: Canvas) {
        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        // The radius follows the view height, inset by half the stroke
        val newRadius = cy - strokeWidth / 2
        percentages.forEachIndexed { index, value ->
            val sweepAngle = 360 * value / 100
            // Any index past the end of colors gets a random opaque colour, picked again on every
            // redraw.
            val color = try {
                colors[index]
            } catch (e: Exception) {
                val rnd = Random()
                Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
            }
            paint.color = color
            canvas.drawArc(
                cx - newRadius,
                cy - newRadius,
                cx + newRadius,
                cy + newRadius,
                startAngle,
                sweepAngle,
                false,
                paint
            )
            // startAngle is kept between draws. When the percentages sum to 100 the sweeps total
            // 360, so the next draw starts at the same angle: -90 with four arcs of 25 comes back
            // as 270.
            startAngle = (startAngle + sweepAngle) % 360

        }
    }
}
