/*
 * Replaces the view's click listener with a debounced SafeClickListener; the JVM facade class is
 * SafeClickListenerKt.
 */
@file:JvmName("SafeClickListenerKt")

package com.evladex.tabletki.base.extensions

import android.view.View

internal fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
