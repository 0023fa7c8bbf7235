package com.evladex.tabletki.base.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The receiver forms of base helpers as the reservation and developer settings screens call them:
 * each one delegates to the helper base already has.
 */

@JvmName("getRestoreStatePrefsExt")
fun Context.getRestoreStatePrefs(): SharedPreferences = getRestoreStatePrefs(this)

/** The same preferences under the name the push services use. */
fun Context.sharedPref(): SharedPreferences = getRestoreStatePrefs(this)

@JvmName("dpToPxExt")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

@JvmName("showToastExt")
fun Fragment.showToast(message: String, isShortLength: Boolean) = showToast(this, message, isShortLength)

/**
 * Server dates ("yyyy-MM-dd'T'HH:mm:ss") as the order screens show them, "dd.MM.yyyy HH:mm". Text
 * that does not parse is shown as it came.
 */
fun Context.formatDateTime(dateTime: String): String = try {
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(dateTime)
    if (date == null) dateTime else SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH).format(date)
} catch (e: Exception) {
    dateTime
}

/** The plural word of a count of hours or minutes left (one, few, many), as pluralForm picks it. */
fun formatTimeLeft(one: String, few: String, many: String, count: Int): String =
    pluralForm(one, few, many, count)

/** The same choice under the name the details dialog uses. */
fun getPluralText(one: String, few: String, many: String, count: Int): String =
    pluralForm(one, few, many, count)

/** Puts plain text on the clipboard under the given label. */
fun Context.setClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Listens to an observable for as long as the owner lives: the callback is removed when the owner
 * is destroyed.
 */
fun <T : Observable> LifecycleOwner.addOnPropertyChanged(observable: T, callback: (T) -> Unit) {
    val disposable = observable.addOnPropertyChanged(callback)
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
}
