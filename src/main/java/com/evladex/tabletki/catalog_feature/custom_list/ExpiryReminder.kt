package com.evladex.tabletki.catalog_feature.custom_list

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * When the expiry reminder of a listed product fires: at 11:00, [DAYS_BEFORE] days before the
 * expiry day. Expiry dates are stored as whole days ("yyyy-MM-dd'T'00:00:00", no zone, the
 * device's time zone); a product whose expiry day is today or earlier counts as expired.
 */
object ExpiryReminder {

    const val DAYS_BEFORE = 14
    const val HOUR_OF_DAY = 11

    /** The stored form of an expiry date (GoodsDataDomain.expireDate). */
    fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /** The same day at midnight. */
    fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The stored form of a picked expiry day (cut to midnight). */
    fun format(expiryDay: Calendar): String = dateFormat().format(startOfDay(expiryDay).time)

    /** The reminder time of an expiry at [expiryMillis]: 14 days earlier, at 11:00. */
    fun reminderTime(expiryMillis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = expiryMillis
        add(Calendar.DAY_OF_MONTH, -DAYS_BEFORE)
        set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
    }.timeInMillis

    /** The reminder time of a stored expiry date; null for a blank or unreadable one. */
    fun reminderTime(storedDate: String?): Long? {
        if (storedDate.isNullOrBlank()) return null
        return try {
            dateFormat().parse(storedDate)?.time?.let { reminderTime(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** Expired when today's midnight is at or after the expiry day's midnight. */
    fun isExpired(expiryDay: Calendar, now: Calendar = Calendar.getInstance()): Boolean =
        startOfDay(now).timeInMillis >= startOfDay(expiryDay).timeInMillis

    /** How a listed product's expiry shows: expired, soon (from the reminder time on), or later. */
    enum class State { EXPIRED, SOON, LATER }

    /** The expiry state at [nowMillis] of an expiry at [expiryMillis]; the expiry moment itself counts as expired. */
    fun state(expiryMillis: Long, nowMillis: Long): State = when {
        expiryMillis <= nowMillis -> State.EXPIRED
        nowMillis >= reminderTime(expiryMillis) -> State.SOON
        else -> State.LATER
    }
}
