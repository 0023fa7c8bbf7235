/*
 * Keeps the pressed state of a TouchableSpan in step with the finger across one touch gesture.
 * ACTION_DOWN finds the span under the touch, marks it pressed and selects its text range. A move
 * that leaves the span clears both. Any other action clears them as well, and the event goes on to
 * LinkMovementMethod only if a span was still pressed. The pressed span is instance state, and
 * getInstance hands out one shared instance.
 */
package com.evladex.tabletki.base

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod that marks the TouchableSpan under the finger as pressed while it is held,
 * so the span draws its pressed colour, and clears it on release or when the finger leaves it.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

    /**
     * Set on ACTION_DOWN and back to null once the finger leaves the span or the gesture ends;
     * every text view using the shared instance shares it.
     */
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = getPressedSpan(textView, spannable, event)?.also {
                    it.pressed = true
                    // Selecting the span's range shows its text as selected for as long as it is
                    // held.
                    Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchedSpan = getPressedSpan(textView, spannable, event)
                // Leaving the span or moving onto a different one cancels the press for good;
                // returning to the first span in the same gesture does not restore it, because
                // pressedSpan is already null.
                if (pressedSpan != null && touchedSpan != pressedSpan) {
                    pressedSpan?.pressed = false
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
            }
            else -> {
                // Only a press that survived every move reaches LinkMovementMethod, so releasing
                // elsewhere does not trigger the link.
                pressedSpan?.let {
                    it.pressed = false
                    super.onTouchEvent(textView, spannable, event)
                }
                pressedSpan = null
                Selection.removeSelection(spannable)
            }
        }
        // Redraws so the change to the span's pressed state shows at once.
        textView.invalidate()
        return true
    }

    private fun getPressedSpan(textView: TextView, spannable: Spannable, event: MotionEvent): TouchableSpan? {
        // Turns view coordinates into layout coordinates: x 120, totalPaddingLeft 16 and scrollX 0
        // give 104.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        // Before the text is laid out there is nothing to hit.
        val layout = textView.layout ?: return null
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        // A zero-length range at the touched offset returns the spans covering that character; if
        // several overlap, the first wins.
        return spannable.getSpans(offset, offset, TouchableSpan::class.java).firstOrNull()
    }

    companion object {
        private var instance: LinkTouchMovementMethod? = null

        /**
         * Created on the first call and returned on every later one.
         */
        fun getInstance(): MovementMethod = instance ?: LinkTouchMovementMethod().also { instance = it }
    }
}
