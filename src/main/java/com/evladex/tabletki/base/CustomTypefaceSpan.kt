/*
 * Span that applies a fixed Typeface for both drawing and measuring, so measured width matches the
 * drawn text. Any bold or italic the paint had that the new typeface lacks is imitated with fake
 * bold or a skew.
 */
package com.evladex.tabletki.base

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    private val typeface: Typeface
) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        val defaultStyle: Int = Build.VERSION.SDK_INT.let{
            if(it >= Build.VERSION_CODES.HONEYCOMB)
                Typeface.NORMAL
            else
                -1
        }

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old: Typeface? = paint.typeface
            oldStyle = if (old == null) 0 else old.style
            // Holds the style bits that are in the old style but not the new one. For example, old
            // BOLD_ITALIC (3) and new ITALIC (2) give 3 and not 2 = 1, so only bold is faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

}
