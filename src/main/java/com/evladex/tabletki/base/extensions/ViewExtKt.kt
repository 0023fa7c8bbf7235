/*
 * View helpers for binding adapters and screens, compiled into the ViewExtKt class for Java
 * callers. Top-level functions that take the view as a parameter hold each rule: visibility,
 * enabled state with alpha, size, palette tint, font and selection. The many extension functions
 * further down forward to them, so changing a top-level function changes every alias that calls
 * it.
 */
@file:JvmName("ViewExtKt")

package com.evladex.tabletki.base.extensions

import android.content.Context
import android.graphics.Color
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.R

/**
 * Uses GONE rather than INVISIBLE when false, so the view gives up its layout space.
 */
fun setVisibleIf(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Enabling restores full alpha and disabling dims to 0.3, through the two helpers defined below.
 */
fun View.setEnabledWithAlpha(enabled: Boolean) {
    if (enabled) setEnabledOpaque() else setDisabledDimmed()
}

fun setEnabledState(view: View, enabled: Boolean) {
    view.setEnabledWithAlpha(enabled)
}

/**
 * The params are assigned back rather than only mutated, because setLayoutParams requests a new
 * layout. The view must already have params.
 */
fun setHeight(view: View, height: Int) {
    val params = view.layoutParams
    params.height = height
    view.layoutParams = params
}

fun setWidth(view: View, width: Int) {
    val params = view.layoutParams
    params.width = width
    view.layoutParams = params
}


fun setTintFromPalette(view: TextView, colorIndex: Int) {
    // The palette repeats every 8 entries
    var realColorIndex = colorIndex
    // Indexes above 7 wrap in steps of 8: for example 19 becomes 11 and then 3, which picks tag_4.
    // A negative index reaches the else branch and gets tag_1.
    while (realColorIndex > 7) {
        realColorIndex -= 8
    }
    val color = when (realColorIndex) {
        0 -> view.resources.getColor(R.color.tag_1)
        1 -> view.resources.getColor(R.color.tag_2)
        2 -> view.resources.getColor(R.color.tag_3)
        3 -> view.resources.getColor(R.color.tag_4)
        4 -> view.resources.getColor(R.color.tag_5)
        5 -> view.resources.getColor(R.color.tag_6)
        6 -> view.resources.getColor(R.color.tag_7)
        7 -> view.resources.getColor(R.color.tag_8)
        else -> view.resources.getColor(R.color.tag_1)
    }
    // Tints the existing background drawable in place, so the view must have a background.
    view.background.setTint(color)
}


fun setEnabledFlag(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

fun setSelectedState(view: View, selected: Boolean) {
    view.isSelected = selected
}

fun setFont(view: TextView, font: FontType) {
    try {
        // Any failure to load the font is swallowed and the current typeface stays.
        view.typeface = ResourcesCompat.getFont(view.context, font.fontRes)
    } catch (e: Throwable) {
        // ignore
    }
}

fun setGoneIf(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * A null flag counts as false, so null hides the view with GONE.
 */
fun setVisibleOrGone(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * A null flag counts as false, so null makes the view INVISIBLE and it keeps its space.
 */
fun setVisibleOrInvisible(view: View, visible: Boolean?) {
    view.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
}


fun View.setDisabledDimmed() {
    isEnabled = false
    alpha = .3f
}

fun View.setEnabledOpaque() {
    isEnabled = true
    alpha = 1f
}

fun isViewVisible(view: View): Boolean {
    return view.visibility == View.VISIBLE
}

fun getStringRes(view: View, res: Int) = view.context.getString(res)

/**
 * Walks up from the view itself through its parents and returns true at the first view whose id
 * equals id. It returns false when context is null or the chain reaches a parent that is not a
 * View.
 */
fun hasAncestorWithId(context: Context?, view: View?, id: Int?): Boolean {
    if (context == null) return false

    // When the view and id are both null, null equals null and the result is true.
    if (view?.id == id) return true

    val parent = view?.parent as? View ?: return false

    return hasAncestorWithId(context, parent, id)
}

/**
 * Prepends '#' to the receiver, so "FF0000" parses as red. An invalid string, or null (which
 * becomes "#null"), falls back to white.
 */
fun String?.parseColorSafe(): Int {
    return try {
        Color.parseColor("#$this")
    } catch (e: Exception) {
        Color.parseColor("#FFFFFF")
    }
}

/**
 * Needs its own JVM name because this extension and the top-level setVisibleIf both compile to a
 * static method taking (View, Boolean) in ViewExtKt.
 */
@JvmName("setVisibleIfExt")
fun View.setVisibleIf(visible: Boolean) = setVisibleIf(this, visible)

/**
 * Renamed for the same reason: it would clash with the top-level getStringRes(View, Int) on the
 * JVM.
 */
@JvmName("getStringResExt")
fun View.getStringRes(res: Int) = getStringRes(this, res)

/**
 * VISIBLE when true, GONE when false; the names below are the same rule as the binding
 * adapters and screens call it.
 */
fun View.setShow(visible: Boolean) = setVisibleIf(this, visible)

/**
 * True only for VISIBLE: INVISIBLE and GONE both read as false.
 */
fun View.getShow(): Boolean = isViewVisible(this)

fun View.setVisible(visible: Boolean) = setVisibleIf(this, visible)

fun View.visibleIf(visible: Boolean) = setVisibleIf(this, visible)

fun View.visible(visible: Boolean) = setVisibleIf(this, visible)

fun View.showIf(visible: Boolean) = setVisibleIf(this, visible)

fun View.setShown(visible: Boolean) = setVisibleIf(this, visible)

fun View.bindShow(visible: Boolean) = setVisibleIf(this, visible)

/**
 * GONE when true, VISIBLE when false.
 */
fun View.setGone(gone: Boolean) = setGoneIf(this, gone)

fun View.goneIf(gone: Boolean) = setGoneIf(this, gone)

fun View.gone(gone: Boolean) = setGoneIf(this, gone)

fun View.bindIsGone(gone: Boolean) = setGoneIf(this, gone)

fun View.bindIsSelected(selected: Boolean) = setSelectedState(this, selected)

fun View.selectIf(selected: Boolean) = setSelectedState(this, selected)

/**
 * Sets only isEnabled and leaves alpha alone, unlike setEnabledState.
 */
fun View.bindIsEnabled(enabled: Boolean) = setEnabledFlag(this, enabled)

fun View.setActivatedState(activated: Boolean) {
    isActivated = activated
}

fun View.setActive(active: Boolean) = setActivatedState(active)

fun View.setClickableState(clickable: Boolean) {
    isClickable = clickable
}

/**
 * Dimmed and disabled while disabled is true (a loading state), opaque and enabled otherwise.
 */
fun View.setDisabledState(disabled: Boolean) = setEnabledWithAlpha(!disabled)

fun View.setEnabledStateFromView(enabled: Boolean) = setEnabledWithAlpha(enabled)

/**
 * Neither enabled nor clickable when interactive is false.
 */
fun View.setInteractive(interactive: Boolean) {
    isEnabled = interactive
    isClickable = interactive
}

/**
 * While disabled, every touch is consumed before the view sees it (a seek bar that only shows).
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchDisabled(disabled: Boolean) {
    setOnTouchListener(if (disabled) View.OnTouchListener { _, _ -> true } else null)
}

/**
 * Up to count lines; 0 or less leaves the lines unlimited.
 */
fun TextView.setMaxLinesCount(count: Int) {
    maxLines = if (count > 0) count else Int.MAX_VALUE
}

/**
 * Shows the number as its decimal string, so 0 shows "0".
 */
fun TextView.bindCount(count: Int) {
    text = count.toString()
}
