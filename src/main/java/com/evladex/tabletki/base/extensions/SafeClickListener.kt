/*
 * Click listener that forwards a click only if at least 600 ms of elapsed realtime have passed
 * since the last forwarded click on this instance, dropping rapid repeats.
 */
package com.evladex.tabletki.base.extensions

import android.os.SystemClock
import android.view.View

internal class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private val debounceMillis = 600 // default "double-click" delay
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // skip onClick if clicked immediately
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
