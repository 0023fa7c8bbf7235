/*
 * One click handler serves two uses chosen by mode. Modes 0 and 1 both pass the day at index
 * position in the calendar's days to onDayViewClick. Any other mode forwards position, the Bundle
 * and the clicked view to Navigation.b.
 */
package calendar.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar

class CalendarDayClickListener : View.OnClickListener {
    // 0 and 1 select a calendar day, 2 navigates
    val mode: Int

    // Day index for the calendar modes, destination id for navigation
    val position: Int

    // The calendar, or the navigation arguments
    val target: Any?

    constructor(destinationId: Int, args: Bundle?) {
        // The navigation constructor always sets mode 2, so the calendar branches never receive a
        // Bundle as the target.
        mode = 2
        position = destinationId
        target = args
    }

    constructor(calendar: CustomCalendar, position: Int, mode: Int) {
        this.mode = mode
        target = calendar
        this.position = position
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val calendar = target as CustomCalendar
                // position must be a valid index into days.
                calendar.onDayViewClick(calendar.days[position])
            }
            1 -> {
                val calendar = target as CustomCalendar
                calendar.onDayViewClick(calendar.days[position])
            }
            else -> {
                Navigation.b(position, target as Bundle?, view)
            }
        }
    }
}
