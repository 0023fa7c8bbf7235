/*
 * Date helpers that check whether an expiry string stored in preferences has passed, shorten
 * yyyy-MM-dd'T'HH:mm:ss timestamps to dd.MM.yy, and split the time left until such a timestamp
 * into hours and minutes.
 */
package com.evladex.tabletki.base.extensions

import android.annotation.SuppressLint
import android.content.Context
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.isDateExpired(key: String): Boolean {
    // The pattern matches the layout that java.util.Date.toString() produces.
    val format = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
    // A missing or empty value counts as expired.
    if (getRestoreStatePrefs(this).getString(key, "").isNullOrEmpty()) return true
    // A value counts as expired only when the current time is strictly after it; a non-empty value
    // that does not match the pattern throws ParseException.
    return Calendar.getInstance().time.after(
        format.parse(getRestoreStatePrefs(this).getString(key, "")!!)
    )
}

fun String.formatDateShort(): String {
    // Text after the seconds field, such as fractional seconds, is ignored; a string that does not
    // match throws ParseException.
    var date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(this)
    val format = SimpleDateFormat("dd.MM.yy", Locale.ENGLISH)
    return format.format(date!!)
}

@SuppressLint("SimpleDateFormat")
fun String.getTimeDifference(): Pair<Int, Int> {
    try {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val date = simpleDateFormat.parse(this)!!
        val now = Calendar.getInstance().time

        // Timestamps in the past give (0, 0).
        if (now.after(date)) return Pair(0, 0)

        val different: Long = date.time - now.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60

        // Hours are not capped at 24, minutes are what is left after whole hours, and seconds are
        // dropped; for example, 9,000,000 ms gives 2 hours and 30 minutes.
        val elapsedHours = (different / hoursInMilli).toInt()
        val elapsedMinutes = ((different / minutesInMilli) % 60).toInt()

        Timber.tag("test")
            .d("getTheDifferenceBetweenCurrentTime:\ndate = $date\ndiff = $different\ndiffHours = $elapsedHours\ndiffMinutes = $elapsedMinutes")
        return Pair(elapsedHours, elapsedMinutes)
    } catch (e: Exception) {
        Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
    }
    return Pair(0, 0)
}
