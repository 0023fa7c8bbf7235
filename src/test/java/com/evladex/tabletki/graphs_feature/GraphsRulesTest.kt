package com.evladex.tabletki.graphs_feature

import android.app.Application
import android.util.TypedValue
import android.view.View.MeasureSpec
import com.evladex.tabletki.base.themedContext
import com.evladex.tabletki.graphs_feature.base.AutoResizeTextViewGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of the statistics charts' views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphsRulesTest {

    /** The size the chart's value renders at, laid out with room to spare, after set. */
    private fun rendered(set: AutoResizeTextViewGraph.() -> Unit): Float =
        AutoResizeTextViewGraph(themedContext(), null).run {
            text = "43"
            set()
            measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
            layout(0, 0, 400, 200)
            paint.textSize
        }

    @Test
    @Config(qualifiers = "xhdpi") // a density other than 1: sp and px differ
    fun aTextSizeWithoutAUnitIsInSpAsOnAnyTextView() {
        assertEquals(rendered { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }, rendered { setTextSize(14f) }, 0f)
    }
}
