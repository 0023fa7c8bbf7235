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
        // 10:16.
        if (minMinuteIsOver || onlyMinPassed) {
            timePicker.currentHour = dateToday.hours
            timePicker.currentMinute = dateToday.minutes + 1
        }
    }
}
