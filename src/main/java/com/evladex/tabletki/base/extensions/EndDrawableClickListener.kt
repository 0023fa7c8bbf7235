/*
 * Detects ACTION_DOWN touches that land on a TextView's right compound drawable, runs the callback
 * and consumes the event. Every other touch returns false, so the view handles it normally.
 */
package com.evladex.tabletki.base.extensions

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class EndDrawableClickListener(
    val view: TextView,
    val onClick: () -> Unit,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Index 2 of compoundDrawables is the right drawable. Without one, no touch is
            // intercepted.
            if (view.compoundDrawables[2] != null) {
                val clearButtonStart: Int
                val clearButtonEnd: Int
                var isClearButtonClicked = false

                // The test works in parent coordinates, which is why view.left is added to the
                // view-relative event.x. For example, left 100, right 500, drawable width 40 and
                // padding 10 give a start of 450, so a touch at x 360 (460) counts as a click.
                clearButtonEnd = view.getCompoundDrawables()[2].getBounds().width()
                clearButtonStart = view.getRight() - clearButtonEnd - view.getCompoundDrawablePadding()
                if (event.x + view.getLeft() >= clearButtonStart) {
                    isClearButtonClicked = true
                }
                if (isClearButtonClicked) {
                    onClick.invoke()
                    return true
                }
            }
        }
        return false
    }
}
