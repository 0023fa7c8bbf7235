package com.evladex.tabletki.base.extensions

import android.content.res.ColorStateList
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import java.util.Locale
import kotlin.math.abs

/**
 * Price and quantity text. With setTwoDigsAfterComma the value always shows two decimals
 * (49.5 → "49.50"); without it trailing zeros go (49.0 → "49", 49.5 → "49.5"). Null reads as 0.
 */
fun toStr(value: Double?, setTwoDigsAfterComma: Boolean = false): String {
    val number = value ?: 0.0
    if (setTwoDigsAfterComma) return String.format(Locale.US, "%.2f", number)
    return String.format(Locale.US, "%.2f", number).trimEnd('0').trimEnd('.')
}

@JvmName("toStrExt")
fun Double?.toStr(setTwoDigsAfterComma: Boolean = false): String = toStr(this, setTwoDigsAfterComma)

/**
 * A price for display, two decimals by default: 149.0 → "149.00".
 */
@JvmOverloads
fun Double?.formatPrice(setTwoDigsAfterComma: Boolean = true): String = toStr(this, setTwoDigsAfterComma)

fun formatNumber(value: Double?): String = value.formatPrice()

/**
 * Whole units, truncated toward zero as the monthly chart's labels: 1234.5 → "1234".
 */
fun doubleToIntegerStr(value: Double): String = value.toLong().toString()

fun formatSum(value: Double): String = doubleToIntegerStr(value)

fun doubleToStr(value: Double): String = toStr(value)

/**
 * A quantity without trailing zeros: 2.0 → "2", 0.5 → "0.5".
 */
fun doubleToQtyStr(value: Double): String = toStr(value)

/**
 * Ukrainian plural form for count: 1, 21 → one; 2–4, 22–24 → few; 0, 5–20, 25… → many.
 */
fun pluralForm(one: String, few: String, many: String, count: Int): String {
    val n = abs(count)
    return when {
        n % 10 == 1 && n % 100 != 11 -> one
        n % 10 in 2..4 && n % 100 !in 12..14 -> few
        else -> many
    }
}

fun pluralize(one: String, few: String, many: String, count: Int) = pluralForm(one, few, many, count)

fun selectPlural(one: String, few: String, many: String, count: Int) = pluralForm(one, few, many, count)

fun selectPluralForm(one: String, few: String, many: String, count: Int) = pluralForm(one, few, many, count)

fun localizedPlurals(one: String, few: String, many: String, count: Int) = pluralForm(one, few, many, count)

fun formatDays(one: String, few: String, many: String, count: Int) = pluralForm(one, few, many, count)

/**
 * Keeps the leading + and the digits: "+38 (067) 123-45-67" → "+380671234567".
 */
fun String.phoneDigits(): String = filter { it.isDigit() || it == '+' }

/**
 * "+380671234567" → "+38 (067) 123-45-67". A number without the 12 digits of 380… is returned
 * as it is.
 */
fun String.formatPhoneNumber(): String {
    val digits = filter { it.isDigit() }
    if (digits.length != 12 || !digits.startsWith("380")) return this
    return "+38 (${digits.substring(2, 5)}) ${digits.substring(5, 8)}-${digits.substring(8, 10)}-${digits.substring(10)}"
}

fun formatPhone(phone: String?): String? = phone?.formatPhoneNumber()

@JvmName("formatPhoneOf")
fun String?.formatPhone(): String? = formatPhone(this)

/**
 * Text given as HTML, read with the HtmlCompat flags (0 is the legacy mode).
 */
fun setHtmlText(view: TextView, text: String?, flags: Int) {
    view.text = text?.let { HtmlCompat.fromHtml(it, flags) }
}

fun applyText(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun bindText(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setFormattedText(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setPlaceholderText(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setText(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setTextAndFlag(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setTextAndStyle(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setTextOrDefault(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

fun setTextOrHide(view: TextView, text: String?, flags: Int) = setHtmlText(view, text, flags)

/**
 * The first letters of the first count words, upper case: ("олена", 1) → "О".
 */
fun setInitials(view: TextView, name: String?, count: Int) {
    view.text = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }?.take(count)
        ?.joinToString("") { it.first().uppercase() }
}

/**
 * Compound drawables at the start and end (and bottom), relative to the layout direction.
 */
fun TextView.setDrawables(start: Drawable?, end: Drawable?, bottom: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, bottom)
}

fun setDrawableRightBasic(view: TextView, start: Drawable?, end: Drawable?, bottom: Drawable?) =
    view.setDrawables(start, end, bottom)

/**
 * Start and end drawables tinted with tint, an ARGB colour.
 */
fun TextView.setDrawablesTinted(start: Drawable?, end: Drawable?, tint: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(tint))
}

fun TextView.setDrawableAndTint(start: Drawable?, end: Drawable?, tint: Int) = setDrawablesTinted(start, end, tint)

fun setDrawableStartTinted(view: TextView, start: Drawable?, end: Drawable?, tint: Int) =
    view.setDrawablesTinted(start, end, tint)

fun setTintedDrawable(view: TextView, start: Drawable?, end: Drawable?, tint: Int) =
    view.setDrawablesTinted(start, end, tint)

fun setTintedDrawables(view: TextView, start: Drawable?, end: Drawable?, tint: Int) =
    view.setDrawablesTinted(start, end, tint)

fun setCompoundDrawablesTinted(view: TextView, start: Drawable?, end: Drawable?, tint: Int) =
    view.setDrawablesTinted(start, end, tint)

/**
 * All four compound drawables (start, top, end, bottom), tinted with tint.
 */
fun bindCompoundDrawables(
    view: TextView,
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?,
    tint: Int,
) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(tint))
}

/**
 * A tap on the text's end drawable (a clear icon, say) runs onClick; other taps reach the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnEndDrawableClickListener(onClick: () -> Unit) {
    setOnTouchListener { _, event ->
        val end = compoundDrawablesRelative[2] ?: return@setOnTouchListener false
        if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
        val onEnd = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= paddingEnd + end.bounds.width()
        else event.x >= width - paddingEnd - end.bounds.width()
        if (onEnd) onClick()
        onEnd
    }
}
