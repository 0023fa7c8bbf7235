/*
 * Wraps a no-argument lambda as a TouchableSpan click: onClick ignores the widget, calls the
 * lambda, and passes both colors to the base span.
 */
package com.evladex.tabletki.base.extensions

import android.view.View
import com.evladex.tabletki.base.TouchableSpan

class ClickableTextSpan(
    private val onClick: () -> Unit,
    normalColor: Int,
    pressedColor: Int
) : TouchableSpan(normalColor, pressedColor) {
    override fun onClick(widget: View) = onClick.invoke()
}
