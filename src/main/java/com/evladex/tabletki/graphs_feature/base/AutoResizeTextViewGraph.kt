/*
 * Shrinks a text view's text until it fits the content area, searching sizes between a minimum and
 * the size set on the view. Changes of view size, text, line limits or size bounds call
 * autoResize. autoResize computes the available rectangle and runs a binary search, and
 * AutoResizeTextViewSizeTester lays the text out at each candidate size. Fitted sizes are cached
 * by text length, and each setting that changes the fit clears that cache. Nothing resizes until
 * onSizeChanged has run once.
 */
package com.evladex.tabletki.graphs_feature.base

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

internal class AutoResizeTextViewGraph(context: Context,
                                       attrs: AttributeSet?)
    : AppCompatTextView(context, attrs) {

    /**
     * A negative result means the text fits the given space and a positive one means it does not.
     * Zero stops the search at that size.
     */
    internal interface SizeTester {
        public fun testSize(suggestedSize: Int, availableSpace: RectF?): Int
    }


    private var maxLines = 0
    private var minTextSize = DEFAULT_MIN_TEXT_SIZE

    /**
     * This is the upper bound of the search, in px. It is read from the view at construction and
     * replaced by either setTextSize override.
     */
    private var textSize = 0f
    internal var spacingMultiplier = 1.0f
    private var spacingAdd = 0f

    private val sizeTester: SizeTester = AutoResizeTextViewSizeTester(this)

    private var availableRect: RectF? = null

    /**
     * The tester sets candidate sizes on this copy of the view's paint, not on the paint used for
     * display.
     */
    private var textPaint: TextPaint? = null

    /**
     * Maps text length to the fitted size in px. A missing key reads as 0, which DEFAULT_VALUE
     * treats as not cached.
     */
    private var sizeCache: SparseIntArray? = null

    private val cacheEnabled = true

    /**
     * Set by onSizeChanged. Until then, autoResize returns at once.
     */
    private var initialized = false

    /**
     * Content width in px. autoResize writes it before each search, and the tester uses it as the
     * StaticLayout wrap width.
     */
    private var textWidth = 0

    // Bounds of the text measured at a candidate size
    private val textRect = RectF()

    private companion object {

        // Default minimum text size for this text view (px)
        private const val DEFAULT_MIN_TEXT_SIZE = 8f

        private val DEFAULT_VALUE = 0

        const val MAXLINE_UNDEFINED = -1

        // Searches sizes from start to end - 1. Because ushr binds looser than +, the midpoint is
        // (low + high) ushr 1. With start 8, end 20 and sizes up to 14 fitting, mid 13 fits, then
        // 16 fails, 14 fits and 15 fails, so 14 is returned.
        private fun binarySearchSize(start: Int, end: Int, sizeTester: SizeTester,
                                     availableSpace: RectF?): Int {
            var result = start
            var lowIndex = start
            var highIndex = end - 1
            var midIndex = lowIndex
            while (lowIndex <= highIndex) {
                midIndex = lowIndex + highIndex ushr 1
                val comparison = sizeTester.testSize(midIndex, availableSpace)
                when {
                    comparison < 0 -> {
                        result = lowIndex
                        lowIndex = midIndex + 1
                    }
                    comparison > 0 -> {
                        highIndex = midIndex - 1
                        result = highIndex
                    }
                    else -> return midIndex
                }
            }
            return result
        }

    }

    init {
        if (cacheEnabled) {
            sizeCache = SparseIntArray()
        }
        textPaint = TextPaint(paint)

        textSize = getTextSize()
        availableRect = RectF()
        if (maxLines == 0) {
            // No value was assigned during construction
            maxLines = MAXLINE_UNDEFINED
        }
    }

    /**
     * Re size the text so that it fits.
     */
    private fun autoResize() {
        if (!initialized)
            return

        val startSize = minTextSize.toInt()
        // availableRect keeps left and top at 0, which matches the tester's offsetTo(0, 0).
        val heightLimit = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        textWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        availableRect?.right = textWidth.toFloat()
        availableRect?.bottom = heightLimit.toFloat()

        var finalSize: Int
        if (!cacheEnabled)
            finalSize = binarySearchSize(startSize, textSize.toInt(), sizeTester, availableRect)
        else {
            // Texts of the same length share one cached size until the cache is cleared.
            val key = text.toString().length
            finalSize = sizeCache?.get(key) ?: 0
            if (finalSize == DEFAULT_VALUE) {
                val fittingSize = binarySearchSize(startSize, textSize.toInt(), sizeTester, availableRect)
                finalSize = fittingSize
                sizeCache?.put(key, fittingSize)
            }
        }
        // This calls the superclass setter because the overrides here would replace textSize,
        // clear the cache and resize again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize.toFloat())
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int,
                               oldh: Int) {
        // Cached sizes were fitted to the old bounds, so they are dropped.
        initialized = true
        if (cacheEnabled)
            sizeCache?.clear()
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh)
            autoResize()
    }

    override fun onTextChanged(text: CharSequence, start: Int,
                               before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        autoResize()
    }

    /**
     * The tester's StaticLayout reads this spacing. It only takes effect at the next resize.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        spacingMultiplier = mult
        spacingAdd = add
    }

    /**
     * Each line-limit setter stores the limit that the tester checks, drops cached sizes and
     * refits.
     */
    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        sizeCache?.clear()
        autoResize()
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        this.maxLines = maxLines
        sizeCache?.clear()
        autoResize()
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        sizeCache?.clear()
        autoResize()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        this.maxLines = 1
        sizeCache?.clear()
        autoResize()
    }

    override fun setTextSize(size: Float) {
        // In sp, as TextView takes it, converted to px as the upper bound of the search.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        if (cacheEnabled)
            sizeCache?.clear()
        autoResize()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        // Turning single line off means the tester no longer checks a line count.
        maxLines = if (singleLine) 1 else MAXLINE_UNDEFINED
        sizeCache?.clear()
        autoResize()
    }

    override fun setTextSize(unit: Int, size: Float) {
        val context = context
        val r: Resources
        if (context == null)
            r = Resources.getSystem()
        else
            r = context.resources
        textSize = TypedValue.applyDimension(unit, size,
                r.displayMetrics)
        if (cacheEnabled)
            sizeCache?.clear()
        autoResize()
    }


    private class AutoResizeTextViewSizeTester(private val view: AutoResizeTextViewGraph) : AutoResizeTextViewGraph.SizeTester {

        /**
         * Returns -1 when the text at suggestedSize fits availableSpace and 1 otherwise, never 0,
         * so the search never stops early. It writes into the shared textPaint and textRect.
         */
        override fun testSize(suggestedSize: Int, availableSpace: RectF?): Int {
            view.textPaint?.textSize = suggestedSize.toFloat()
            val text = view.text.toString()
            val singleline = view.maxLines == 1
            val textRect = view.textRect
            if (singleline) {
                view.textPaint?.let {
                    textRect.bottom = it.getFontSpacing()
                }
                view.textPaint?.let {
                    textRect.right = it.measureText(text)
                }
            } else {
                val layout = StaticLayout(text, view.textPaint,
                        view.textWidth, Layout.Alignment.ALIGN_NORMAL, view.spacingMultiplier,
                        view.spacingAdd, true)
                // If the text wraps to more lines than allowed, the size counts as too large.
                if (view.maxLines != MAXLINE_UNDEFINED && layout.lineCount > view.maxLines)
                    return 1
                textRect.bottom = layout.height.toFloat()
                var width = -1
                // The widest line sets the width, truncated to Int.
                for (i in 0..layout.lineCount - 1) {
                    if (width < layout.getLineWidth(i))
                        width = layout.getLineWidth(i).toInt()
                }
                textRect.right = width.toFloat()
            }
            textRect.offsetTo(0f, 0f)
            // When availableSpace is null, no size fits.
            return if (availableSpace != null && availableSpace.contains(textRect)) -1 else 1
        }
    }

}
