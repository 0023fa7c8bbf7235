/*
 * Dismisses the given popup on ACTION_DOWN and consumes that event; every other touch action
 * returns false and passes through.
 */
package com.evladex.tabletki.base.custom_views

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

internal class DismissOnTouchListener(private val popup: PopupWindow) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent) =
        if (event.action == MotionEvent.ACTION_DOWN) popup.dismiss().run { true } else false
}
