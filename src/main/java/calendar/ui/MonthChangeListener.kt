/*
 * Moves a CustomCalendar one month back or forward on each click and rebuilds what it shows. The
 * shared Calendar is shifted first, then month and year are read back, the header label is
 * reformatted, and the days are repopulated. notifyDisplayedDayClick runs last, after that state
 * has been updated.
 */
package calendar.ui

import android.view.View
import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar
import java.util.Calendar

// direction 0 goes to the previous month, anything else to the next one
class MonthChangeListener(val calendar: CustomCalendar, val direction: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val c = calendar
        when (direction) {
            0 -> {
                // Year is read back after add because crossing a year boundary rolls it, for
                // example January 2024 minus one month gives December 2023.
                c.calendar.add(Calendar.MONTH, -1)
                c.month = c.calendar.get(Calendar.MONTH)
                c.year = c.calendar.get(Calendar.YEAR)
                val label = c.monthFormat.format(c.calendar.time)
                // Capitalizes only the first character of the formatted name, so the label must
                // not be empty.
                c.binding.monthLabel.text = label[0].uppercaseChar() + label.substring(1)
                c.populateDays(c.year, c.month, c.dayOfMonth)
                c.notifyDisplayedDayClick()
            }
            else -> {
                // Forward step: December 2023 plus one month becomes January 2024, and the month
                // and year fields are updated to match before populateDays runs.
                c.calendar.add(Calendar.MONTH, 1)
                c.month = c.calendar.get(Calendar.MONTH)
                c.year = c.calendar.get(Calendar.YEAR)
                val label = c.monthFormat.format(c.calendar.time)
                c.binding.monthLabel.text = label[0].uppercaseChar() + label.substring(1)
                c.populateDays(c.year, c.month, c.dayOfMonth)
                c.notifyDisplayedDayClick()
            }
        }
    }
}
