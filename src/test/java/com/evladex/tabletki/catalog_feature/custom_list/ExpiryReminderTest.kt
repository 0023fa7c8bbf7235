/*
 * Checks the expiry reminder rules against fixed local calendar instants. The reminder falls at
 * 11:00 fourteen days before the expiry day. A picked date is stored as that day's midnight and
 * can be read back. Unreadable stored text has no reminder. A row moves from LATER to SOON at the
 * reminder time and to EXPIRED at the expiry moment. Every instant comes from the day helper, so
 * all expectations use the default time zone of the JVM running the test.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The expiry reminder of a listed product: at 11:00, 14 days before the expiry day; the expiry day
 * itself already counts as expired; the list row's state follows the same times.
 */
class ExpiryReminderTest {

    /**
     * The month here is 1-based and becomes Calendar's 0-based month by the minus one, and seconds
     * are set to zero.
     */
    private fun day(year: Int, month: Int, dayOfMonth: Int, hour: Int = 0, minute: Int = 0) =
        Calendar.getInstance().apply {
            // Without clear() the current milliseconds from getInstance would stay in the value,
            // and the timeInMillis equality checks would fail.
            clear()
            set(year, month - 1, dayOfMonth, hour, minute, 0)
        }

    @Test
    fun theReminderIsFourteenDaysBeforeTheExpiryDayAtEleven() {
        val expiry = day(2025, 3, 20)
        // 20 March minus 14 days gives 6 March at 11:00. In the second case 6 March minus 14 days
        // passes the end of a 28-day February and gives 20 February.
        assertEquals(day(2025, 3, 6, 11).timeInMillis, ExpiryReminder.reminderTime(expiry.timeInMillis))
        // across a month end
        assertEquals(day(2025, 2, 20, 11).timeInMillis, ExpiryReminder.reminderTime(day(2025, 3, 6).timeInMillis))
    }

    @Test
    fun theStoredDateIsTheExpiryDayAtMidnightAndItsReminderIsReadBack() {
        val picked = day(2025, 7, 1, 15, 42)
        // The picked 15:42 is dropped, and only the calendar day is stored.
        val stored = ExpiryReminder.format(picked)
        assertEquals("2025-07-01T00:00:00", stored)
        // The reminder is read back from the stored text: 1 July minus 14 days gives 17 June at
        // 11:00.
        assertEquals(day(2025, 6, 17, 11).timeInMillis, ExpiryReminder.reminderTime(stored))
    }

    @Test
    fun aBlankOrUnreadableStoredDateHasNoReminder() {
        // The cast picks the String overload of reminderTime instead of the Long one.
        assertNull(ExpiryReminder.reminderTime(null as String?))
        assertNull(ExpiryReminder.reminderTime(""))
        // A dotted day-first text does not match the stored pattern, so it has no reminder.
        assertNull(ExpiryReminder.reminderTime("01.07.2025"))
    }

    @Test
    fun theExpiryDayItselfCountsAsExpired() {
        // At 9:30 on 1 July, an expiry stored as 1 July midnight is already expired, and 2 July is
        // not yet.
        val now = day(2025, 7, 1, 9, 30)
        assertTrue(ExpiryReminder.isExpired(day(2025, 7, 1), now))
        assertTrue(ExpiryReminder.isExpired(day(2025, 6, 30), now))
        assertFalse(ExpiryReminder.isExpired(day(2025, 7, 2), now))
    }

    @Test
    fun theRowShowsExpiredSoonOrLater() {
        val expiry = day(2025, 7, 15).timeInMillis
        // 15 July minus 14 days gives a reminder at 1 July 11:00, so 10:59 is still LATER.
        assertEquals(ExpiryReminder.State.LATER, ExpiryReminder.state(expiry, day(2025, 7, 1, 10, 59).timeInMillis))
        // from the reminder time on
        assertEquals(ExpiryReminder.State.SOON, ExpiryReminder.state(expiry, day(2025, 7, 1, 11).timeInMillis))
        // The last minute before the expiry midnight is still SOON.
        assertEquals(ExpiryReminder.State.SOON, ExpiryReminder.state(expiry, day(2025, 7, 14, 23, 59).timeInMillis))
        // the expiry moment itself is expired
        assertEquals(ExpiryReminder.State.EXPIRED, ExpiryReminder.state(expiry, expiry))
    }
}
