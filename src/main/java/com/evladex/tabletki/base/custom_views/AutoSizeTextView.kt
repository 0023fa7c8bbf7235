/*
 * Lowers the text size in whole sp steps until the text fits the view's width minus horizontal
 * padding, never below MIN_TEXT_SIZE sp. resizeToFit runs after every measure pass and every text
 * change. It first checks the text width at the current size with getTextBounds. Only when that is
 * too wide does it try smaller sizes, measuring a throwaway TextView with the same padding,
 * typeface and text. It never enlarges the size, so a later, shorter text keeps the reduced size.
 */
package com.evladex.tabletki.base.custom_views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class AutoSizeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Shrinks the text size until the text fits into the given width
     *
     * @param width
     * @param text
     */
    fun resizeToFit(
        width: Int,
        text: String,
    ) {
        val widthLimit: Int
        // A width of 0 or less, as before the first measure, skips resizing.
        if (width > 0) {
            widthLimit = width - paddingLeft - paddingRight
            val rect = Rect()
            val paint = getPaint()
            paint.getTextBounds(text, 0, text.length, rect)
            val proposedWidth = rect.width().toFloat()
            // Converts the pixel size to sp so candidates compare with MIN_TEXT_SIZE in sp; for
            // example, 42 px with a scaled density of 3 is 14 sp.
            val startSize = getTextSize() / resources.displayMetrics.scaledDensity
            if (proposedWidth > widthLimit) {
                var candidateSize = startSize.toInt()
                // A starting size below MIN_TEXT_SIZE leaves the text size unchanged.
                if (MIN_TEXT_SIZE <= candidateSize) {
                    do {
                        // Each pass tests candidateSize and then steps down by one, so from 14 sp
                        // it tries 14, 13, 12 and so on. It stops at the first size that fits, or
                        // at MIN_TEXT_SIZE, which is kept even if still too wide.
                        val smallerSize = candidateSize - 1
                        val sp = candidateSize.toFloat()
                        val outMetrics = DisplayMetrics()
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        wm.defaultDisplay.getMetrics(outMetrics)
                        // measure a copy of the text at the candidate size
                        val subView = TextView(getContext())
                        subView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                        subView.typeface = typeface
                        // Measures the view's own text, not the text parameter; the parameter only
                        // drives the first width check.
                        subView.text = getText()
                        subView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
                        // An unspecified width lets the copy take its full, unwrapped width, which
                        // is then compared with widthLimit.
                        subView.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.AT_MOST)
                        )
                        if (subView.measuredWidth <= widthLimit || candidateSize == MIN_TEXT_SIZE) {
                            break
                        }
                    } while (MIN_TEXT_SIZE <= smallerSize.also { candidateSize = it })
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, candidateSize.toFloat())
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the width the parent offers, not the measured width. A resulting setTextSize
        // requests another layout pass.
        resizeToFit(MeasureSpec.getSize(widthMeasureSpec), getText().toString())
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int,
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Uses the last measured width, which is 0 until the first measure, so text changes before
        // that are skipped.
        resizeToFit(getMeasuredWidth(), text.toString())
    }

    companion object {
        private const val MIN_TEXT_SIZE = 6
    }
}
