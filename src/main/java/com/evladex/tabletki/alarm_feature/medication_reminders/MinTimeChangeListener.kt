package com.evladex.tabletki.alarm_feature.medication_reminders

import android.widget.TimePicker
import java.util.Date

class MinTimeChangeListener(
    private val dateToday: Date,
    private val timePicker: TimePicker
) : TimePicker.OnTimeChangedListener {

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val minMinuteIsOver = hourOfDay < dateToday.hours
        val onlyMinPassed = hourOfDay == dateToday.hours && minute < dateToday.minutes
        // An earlier time is reset to one minute after dateToday, e.g. 09:50 against 10:15 becomes
        // 10:16; 10:59 gives 11:00, and 23:59 stays 23:59, the last minute of the day.
        if (minMinuteIsOver || onlyMinPassed) {
            val nextMinute = minOf(dateToday.hours * 60 + dateToday.minutes + 1, 24 * 60 - 1)
            timePicker.currentHour = nextMinute / 60
            timePicker.currentMinute = nextMinute % 60
        }
    }
}
