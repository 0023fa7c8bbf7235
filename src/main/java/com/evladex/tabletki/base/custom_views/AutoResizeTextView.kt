/*
 * Fits the text into the measured content box by choosing a size between minTextSize and
 * maxTextSize, both in pixels. adjustTextSize runs after every change to the size, the text, the
 * line count or the size bounds. It computes the content box, then binary-searches sizes with
 * sizeTester. sizeTester sets each size on a private TextPaint copy and measures the text, either
 * as one line or through a StaticLayout. The result is applied through the superclass in pixels
 * and cached by text length until the box or the maximum changes. Nothing is adjusted before the
 * first onSizeChanged.
 */
package com.evladex.tabletki.base.custom_views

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

class AutoResizeTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    /**
     * Returns -1 when the text at suggestedSize fits availableSpace and 1 otherwise. It reads
     * widthLimit, maxLines and the line-spacing fields, so adjustTextSize must set widthLimit
     * before it starts searching.
     */
    private val sizeTester: SizeTester = object : SizeTester {
        override fun testSize(suggestedSize: Int, availableSpace: RectF?): Int {
            // Only the private paint copy changes, so probing sizes does not touch the size the
            // view draws with.
            textPaint?.textSize = suggestedSize.toFloat()
            val text = text.toString()
            // One line: the height is the font's line spacing and the width is the full text
            // width, with no wrapping.
            if (maxLines == 1) {
                textPaint?.let { textRect.bottom = it.fontSpacing }
                textPaint?.let { textRect.right = it.measureText(text) }
            } else {
                // Several lines: the text wraps at widthLimit with the view's line spacing, and
                // the layout's height and widest line give the box.
                val layout = StaticLayout(
                    text,
                    textPaint,
                    widthLimit,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingAdd,
                    true
                )
                // more lines than allowed means the text is too large
                if (maxLines != -1 && layout.lineCount > maxLines) return 1
                textRect.bottom = layout.height.toFloat()
                // Starts below any real width so the first line always sets it; line widths are
                // truncated to whole pixels.
                var maxWidth = -1
                for (i in 0 until layout.lineCount) {
                    if (maxWidth < layout.getLineWidth(i)) {
                        maxWidth = layout.getLineWidth(i).toInt()
                    }
                }
                textRect.right = maxWidth.toFloat()
            }
            // Moves the box to the origin to match availableSpaceRect, whose left and top stay 0,
            // so contains() compares sizes only.
            textRect.offsetTo(0f, 0f)
            return if (availableSpace != null && availableSpace.contains(textRect)) -1 else 1
        }
    }
    /**
     * Left and top stay 0; adjustTextSize sets right and bottom to the content width and height.
     */
    private val availableSpaceRect: RectF? = RectF()
    private val textRect = RectF()
    /**
     * Maps text length to the chosen size, so two texts of equal length share one result. A value
     * of 0 means not cached, because that is what SparseIntArray returns for a missing key.
     */
    private val sizeCache: SparseIntArray? = SparseIntArray()
    private val textPaint: TextPaint? = TextPaint(paint)
    /**
     * Upper bound of the search in pixels; it starts as the size the view was inflated with.
     */
    private var maxTextSize = textSize
    /**
     * Lower bound of the search in pixels. The search can still return one below it: when even 8
     * is too large, the result is 7.
     */
    private var minTextSize = 8f
    private var lineSpacingMultiplier = 1.0f
    private var lineSpacingAdd = 0.0f

    // Cache flag
    private val enableSizeCache = true
    /**
     * Stays false until the first onSizeChanged, so calls made during inflation, while measured
     * sizes are still 0, do nothing.
     */
    private var initializedDimens = false
    /**
     * A value of -1 means no line limit and 1 selects the single-line measurement. Any other value
     * caps the StaticLayout's line count.
     */
    private var maxLines = 0
    private var widthLimit = 0

    /**
     * Resizes the text size based on the current text and its given constraints.
     */
    fun adjustTextSize() {
        if (!initializedDimens) return
        var startSize = minTextSize.toInt()
        // The content box excludes compound padding. For example, a 300x120 view with 16 px on
        // each side gives a 268x88 box.
        val heightLimit = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        widthLimit = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        availableSpaceRect?.right = widthLimit.toFloat()
        availableSpaceRect?.bottom = heightLimit.toFloat()
        val endSize = maxTextSize.toInt()
        // A cached size skips the search. The cache only holds while the box and maxTextSize stay
        // the same, which is why changes to either clear it.
        if (enableSizeCache) {
            val text = text.toString()
            val key = text.length
            var size = sizeCache?.get(key) ?: 0
            if (size == 0) {
                size = efficientTextSizeSearch(
                    startSize,
                    endSize,
                    sizeTester,
                    availableSpaceRect
                )
                sizeCache?.put(key, size)
            }
            startSize = size
        } else {
            startSize = efficientTextSizeSearch(
                startSize,
                endSize,
                sizeTester,
                availableSpaceRect
            )
        }
        // Calls the superclass directly, because this class's own setTextSize overrides would
        // overwrite maxTextSize, clear the cache and call adjustTextSize again.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize.toFloat())
    }

    override fun getMaxLines(): Int {
        return maxLines
    }

    /**
     * A new box invalidates every cached size, so the cache is cleared before the superclass call
     * and the re-fit.
     */
    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        initializedDimens = true
        sizeCache?.clear()
        super.onSizeChanged(width, height, oldwidth, oldheight)
        if (width != oldwidth || height != oldheight) adjustTextSize()
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int,
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Every edit re-fits the text; a new text whose length was already seen reuses that
        // length's cached size.
        adjustTextSize()
    }

    /**
     * Stores the spacing for sizeTester but does not re-fit, so the new spacing takes effect on
     * the next adjustment.
     */
    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        lineSpacingMultiplier = mult
        lineSpacingAdd = add
    }

    /**
     * setLines, setMaxLines and both setSingleLine overloads keep a private maxLines copy for
     * sizeTester and then re-fit. setSingleLine(false) sets the copy to -1, which removes the
     * limit.
     */
    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        adjustTextSize()
    }

    override fun setMaxLines(lines: Int) {
        super.setMaxLines(lines)
        maxLines = lines
        adjustTextSize()
    }

    /**
     * @param minTextSize the minimum size to use for adjusting text size when shrinking.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        adjustTextSize()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        maxLines = 1
        adjustTextSize()
    }

    /**
     * Stores size as the new maximum exactly as given, with no unit conversion, then re-fits. The
     * size actually displayed comes from the search.
     */
    override fun setTextSize(size: Float) {
        maxTextSize = size
        sizeCache?.clear()
        adjustTextSize()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        maxLines = if (singleLine) {
            1
        } else {
            -1
        }
        adjustTextSize()
    }

    /**
     * Converts size from the given unit to pixels using the display metrics, using system
     * resources when there is no context, then re-fits. For example, 20 sp with a scaled density
     * of 2 gives a 40 px maximum.
     */
    override fun setTextSize(unit: Int, size: Float) {
        val context = context
        val r: Resources
        if (context == null) r = Resources.getSystem() else r = context.resources
        maxTextSize = TypedValue.applyDimension(unit, size, r.displayMetrics)
        sizeCache?.clear()
        adjustTextSize()
    }
    
    /**
     * Tests specific text sizes for the AutoResizeTextView.
     */
    interface SizeTester {
        /**
         * Checks whether the text fits within the text box at the given size.
         * @param suggestedSize
         * Size to test
         * @param availableSpace
         * The available space that the text has to fit in
         * @return
         * -1 if the text fits,
         * 1 if the text is too large
         */
        fun testSize(suggestedSize: Int, availableSpace: RectF?): Int
    }

    companion object {
        /**
         * Binary search for a text size that fits the available space -- O(log n)
         *
         * @param start -- smallest possible dimension
         * @param end -- upper bound of the dimension, exclusive
         * @param sizeTester -- a tester to check vs desired dimension
         * @param availableSpace -- size of box
         */
        private fun efficientTextSizeSearch(
            start: Int,
            end: Int,
            sizeTester: SizeTester,
            availableSpace: RectF?,
        ): Int {
            // Searches [start, end-1]. With start 8 and end 40 the first middle is 23. If 23 fits,
            // lastBest takes the old low bound 8 and low becomes 24; if not, high and lastBest
            // both become 22. The loop returns the last lastBest once low passes high.
            var lastBest = start
            var low = start
            var high = end - 1
            var middle: Int
            while (low <= high) {
                // ushr binds looser than +, so this is (low + high) shifted right by one, i.e. the
                // midpoint.
                middle = low + high ushr 1
                val result = sizeTester.testSize(middle, availableSpace)
                if (result < 0) {
                    lastBest = low
                    low = middle + 1
                } else if (result > 0) {
                    high = middle - 1
                    lastBest = high
                } else {
                    return middle
                }
            }
            return lastBest
        }
    }
    
    init {
        // maxLines is still 0 from its initializer here, so after construction it is -1, the
        // tester's no-limit value, until a line setter changes it.
        if (maxLines == 0) maxLines = -1
    }
}
