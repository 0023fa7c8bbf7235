/*
 * Copies each calendar selection into the date dialog's shared date at midnight with zero
 * milliseconds, then shows it in the dialog's title text as dd.MM.yyyy.
 */
package com.evladex.tabletki.dialogs

import android.widget.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SetDateChangeListener(private val dialog: SetDateDialog) : CalendarView.OnDateChangeListener {

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based, as Calendar.set expects.
        dialog.date = Calendar.getInstance().apply {
            set(year, month, dayOfMonth, 0, 0 , 0)
            set(Calendar.MILLISECOND, 0)
        }
        dialog.binding.titleText.text = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(dialog.date.time)
    }
}
