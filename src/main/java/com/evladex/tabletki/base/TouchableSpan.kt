/*
 * Clickable span drawn in the pressed or normal color according to the public pressed flag, with
 * no background or underline; subclasses supply onClick.
 */
package com.evladex.tabletki.base

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class TouchableSpan(private val normalTextColor: Int, private  val pressedTextColor: Int) : ClickableSpan() {
    var pressed = false

    final override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (pressed) pressedTextColor else normalTextColor
        ds.bgColor = 0
        ds.isUnderlineText = false
    }
}
