/*
 * Shows a Monday-first month grid of 42 day cells and reports day clicks and month changes to a
 * listener. setSelectedDate must run first: on its first call it inflates the layout, records
 * today, builds the cells and wires the arrow buttons. setUpCalendar then points the shared
 * calendar at a date, sets the month label and calls populateDays. populateDays fills the leading
 * previous-month cells, the current month and the trailing next-month cells, and tags each cell
 * with [day, month, year]. Click handling and setStatuses later read those tags back.
 */
package com.evladex.tabletki.base.custom_views.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.base.databinding.ItemCustomCalendarBinding
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.core.domain.ReminderDomain
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.widget.LinearLayout

class CustomCalendar(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

    companion object{
        const val UNSET = 0
    }

    private lateinit var binding: ItemCustomCalendarBinding
    private var year: Int = UNSET
    private var month: Int = UNSET
    private var dayOfMonth: Int = UNSET

    /**
     * "LLLL" gives the standalone month name. The locale comes from the saved language tag and is
     * fixed when the view is constructed.
     */
    private val monthFormat = SimpleDateFormat(
                                            "LLLL yyyy",
                                    Locale.forLanguageTag("${this.context?.getSavedLanguage()}"))

    /**
     * Today's date, captured once on the first setSelectedDate. Cells that match it are marked
     * with setIsCurrentDay.
     */
    private var initialYear = UNSET
    private var initialMonth = UNSET
    private var initialDay = UNSET

    /**
     * Updated by setSelectedDate and by every cell click. populateDays highlights whichever cell
     * matches these fields.
     */
    private var selectedYear = UNSET
    private var selectedMonth = UNSET
    private var selectedDay = UNSET

    private lateinit var weeks: Array<LinearLayout?>

    /**
     * 42 cells in row-major order (six weeks of seven days), so index i is row i / 7 and column i
     * % 7.
     */
    private lateinit var days: Array<CalendarDayView?>

    /**
     * Cursor for the displayed month, shared by setUpCalendar, populateDays and the arrow buttons.
     * populateDays moves it while counting days and puts it back at the end.
     */
    private lateinit var calendar: Calendar
    private lateinit var calendarInitial: Calendar

    private var dayClickListener: DayClickListener? = null
    private var selectedDayView: CalendarDayView? = null

    private var selectedCalendar: Calendar? = null

    /**
     * Both callbacks receive local midnight of a date. onDayClick gets the clicked cell's date,
     * and onDisplayedDayClick gets the displayed date after a month change.
     */
    interface DayClickListener{
        fun onDayClick(timeInMillis: Long)
        fun onDisplayedDayClick(timeInMillis: Long)
    }

    /**
     * Clears the previous cell's highlight first, so at most one cell is marked. It then copies
     * the new cell's tag [day, month, year] into the selected fields.
     */
    private fun setSelectedDay(dayView: CalendarDayView?){
        selectedDayView?.setIsSelectedDay(false)
        selectedDayView = dayView
        if (selectedDayView?.tag != null){
            val tag = selectedDayView?.tag as IntArray

            selectedDay = tag[0]
            selectedMonth = tag[1]
            selectedYear = tag[2]
        }
        selectedDayView?.setIsSelectedDay(true)
    }

    /**
     * Replaces the calendar with a new instance at millis. The first letter of the label is
     * upper-cased because standalone month names can be lower case in some locales.
     */
    @SuppressLint
    private fun setUpCalendar(millis: Long){
        calendar = Calendar.getInstance()
        calendar.timeInMillis = millis

        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        month = calendar.get(Calendar.MONTH)
        year = calendar.get(Calendar.YEAR)

        binding.monthLabel.text = monthFormat.format(calendar.time).let { it[0].uppercaseChar() + it.substring(1) }

        populateDays(year, month, dayOfMonth)
    }

    /**
     * Redraws every cell for the given month. It needs days and calendar, which are created in
     * setSelectedDate.
     */
    fun populateDays(year: Int, month: Int, day: Int){
        calendar.set(year, month, day)
        // n is the length of the displayed month, for example 29 for February 2024.
        var n = calendar.getActualMaximum(Calendar.DATE)
        this.year = year
        this.month = month
        this.dayOfMonth = day

        calendar.set(year, month, 1) // set to first day of the month
        val firstDay = calendar.get(Calendar.DAY_OF_WEEK )
        calendar.set(year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) // set to last day of the month

        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and this maps it to a Monday-first
        // column. Monday (2) becomes 0, Wednesday (4) becomes 2, and Sunday (1) becomes 6.
        var dayOfWeekCompensation = if (firstDay != 1) firstDay - 2 else 6

        // daysIterator is the cell holding day 1, and dayOfWeekCompensation becomes the cell after
        // the last day. For example, an offset of 6 with 31 days uses cells 6 to 36, which still
        // fits in 42.
        val daysIterator = dayOfWeekCompensation
        dayOfWeekCompensation += n
        var actualDayInMonth = 1

        for (i in daysIterator until dayOfWeekCompensation){

            if (actualDayInMonth == initialDay && year == initialYear && month == initialMonth){
                days[i]?.setIsCurrentDay(true)
            }
            else{
                days[i]?.setIsCurrentDay(false)
            }

            // if starting selected date
            if (actualDayInMonth == selectedDay && year == selectedYear && month == selectedMonth){
                days[i]?.setIsSelectedDay(true)
                // Remembered so that the next setSelectedDay clears this highlight.
                selectedDayView = days[i]
            }
            else{
                days[i]?.setIsSelectedDay(false)
            }

            val tag = intArrayOf(actualDayInMonth, month, year)
            days[i]?.tag = tag
            days[i]?.setIsCurrentMonth(true)
            days[i]?.setDayText(actualDayInMonth.toString())

            // The handler reads days[i] when clicked, so it picks up the tag assigned during the
            // latest populate.
            days[i]?.setOnClickListener { days[i]?.let { dayView -> onDayViewClick(dayView) } }

            actualDayInMonth++
        }

        // previous month
        if (month > 0){
            calendar.set(year, month - 1, 1)
        }
        else{
            calendar.set(year - 1, 11, 1)
        }
        n = calendar.getActualMaximum(Calendar.DATE)
        for (i in daysIterator - 1 downTo 0){

            val tag = IntArray(3)

            if (month > 0){

                // is today, compensate for previous month
                if (n == initialDay && year == initialYear && month - 1 == initialMonth){
                    days[i]?.setIsCurrentDay(true)
                }
                else{
                    days[i]?.setIsCurrentDay(false)
                }

                // if starting selected date
                if (n == selectedDay && year == selectedYear && month - 1 == selectedMonth){
                    days[i]?.setIsSelectedDay(true)
                    selectedDayView = days[i]
                }
                else{
                    days[i]?.setIsSelectedDay(false)
                }
                tag[0] = n
                tag[1] = month - 1
                tag[2] = year
            }
            else{

                // January case: the previous month is December of year - 1, so both the today
                // check and the tag use month 11 and year - 1.
                if (n == initialDay && year - 1 == initialYear && initialMonth == 11){
                    days[i]?.setIsCurrentDay(true)
                }
                else{
                    days[i]?.setIsCurrentDay(false)
                }

                // if starting selected date
                if (n == selectedDay && year - 1 == selectedYear && selectedMonth == 11){
                    days[i]?.setIsSelectedDay(true)
                    selectedDayView = days[i]
                }
                else{
                    days[i]?.setIsSelectedDay(false)
                }
                tag[0] = n
                tag[1] = 11
                tag[2] = year - 1
            }

            days[i]?.tag = tag
            days[i]?.setIsCurrentMonth(false)
            days[i]?.setDayText((n--).toString())
        }
        // The trailing cells count up from 1 in the following month. From December they wrap to
        // January of year + 1.
        n = 1
        // next month
        for (i in dayOfWeekCompensation until days.size){


            val tag = IntArray(3)

            if (month < 11){

                // is today, compensate for next month
                if (n == initialDay && year == initialYear && month + 1 == initialMonth){
                    days[i]?.setIsCurrentDay(true)
                }
                else{
                    days[i]?.setIsCurrentDay(false)
                }

                // if starting selected date
                if (n == selectedDay && year == selectedYear && month + 1 == selectedMonth){
                    days[i]?.setIsSelectedDay(true)
                    selectedDayView = days[i]
                }
                else{
                    days[i]?.setIsSelectedDay(false)
                }
                tag[0] = n
                tag[1] = month + 1
                tag[2] = year
            }
            else{

                if (n == initialDay && year + 1 == initialYear && initialMonth == 0){
                    days[i]?.setIsCurrentDay(true)
                }
                else{
                    days[i]?.setIsCurrentDay(false)
                }

                // if starting selected date
                if (n == selectedDay && year + 1 == selectedYear && selectedMonth == 0){
                    days[i]?.setIsSelectedDay(true)
                    selectedDayView = days[i]
                }
                else{
                    days[i]?.setIsSelectedDay(false)
                }
                tag[0] = n
                tag[1] = 0
                tag[2] = year + 1
            }

            days[i]?.tag = tag
            days[i]?.setIsCurrentMonth(false)
            days[i]?.setDayText((n++).toString())
        }

        // Puts the cursor back on the displayed date so that the arrow buttons' add(MONTH) steps
        // from it.
        calendar.set(this.year, this.month, dayOfMonth)
    }

    /**
     * Selects the clicked cell and reports local midnight of its tagged date. A click on an
     * adjacent-month cell selects that date but does not change the displayed month.
     */
    fun onDayViewClick(view: CalendarDayView){
        setSelectedDay(view)
        val instance = Calendar.getInstance()
        instance.set(selectedYear, selectedMonth, selectedDay, 0, 0, 0)
        instance.set(Calendar.MILLISECOND, 0)

        dayClickListener?.onDayClick(instance.timeInMillis)
    }

    /**
     * Reports the displayed date rather than the selection. After a month step the day is the one
     * Calendar.add kept, which is clamped for shorter months (for example, January 31 becomes
     * February 28 or 29).
     */
    fun notifyDisplayedDayClick(){
        val instance = Calendar.getInstance()
        instance.set(year, month, dayOfMonth, 0, 0, 0)
        instance.set(Calendar.MILLISECOND, 0)

        dayClickListener?.onDisplayedDayClick(instance.timeInMillis)
    }

    fun setListener(listener: DayClickListener){
        dayClickListener = listener
    }

    /**
     * Stores the selected date first, so the populate inside setUpCalendar highlights it. Later
     * calls reuse the views and only redraw.
     */
    fun setSelectedDate(timeInMillis: Long){
        val instance = Calendar.getInstance()
        instance.timeInMillis = timeInMillis
        selectedCalendar = instance

        selectedYear = instance.get(Calendar.YEAR)
        selectedMonth = selectedCalendar?.get(Calendar.MONTH) ?: 0
        selectedDay = selectedCalendar?.get(Calendar.DAY_OF_MONTH) ?: 0

        // One-time setup. The binding, today's date, the cells and the button handlers are created
        // only on the first call.
        if (!this::binding.isInitialized){
            binding = ItemCustomCalendarBinding.inflate(LayoutInflater.from(context), this, true)

            calendarInitial = Calendar.getInstance()
            initialYear = calendarInitial.get(Calendar.YEAR)
            initialMonth = calendarInitial.get(Calendar.MONTH)
            initialDay = calendarInitial.get(Calendar.DAY_OF_MONTH)

            // init views
            weeks = arrayOf(
                binding.week1Row,
                binding.week2Row,
                binding.week3Row,
                binding.week4Row,
                binding.week5Row,
                binding.week6Row
            )

            // Six week rows times seven days gives 42 cells.
            days = arrayOfNulls(42)

            // populate week views with day views
            var i = 0
            for (k in 0 until weeks.size){
                for (j in 0 until 7){
                    val view = CalendarDayView(context)
                    // A weight of 1 in each row shares the width equally among the seven cells.
                    view.layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                    (view.layoutParams as LinearLayout.LayoutParams).weight = 1f
                    days[i] = view
                    weeks[k]?.addView(view)
                    i++
                }
            }

            // show the next month
            binding.nextButton.setOnClickListener {
                // Steps the shared cursor, redraws that month, and then tells the listener which
                // date is now shown. The selection is left unchanged.
                calendar.add(Calendar.MONTH, 1)
                setUpCalendar(calendar.timeInMillis)
                notifyDisplayedDayClick()
            }
            // show the previous month
            binding.prevButton.setOnClickListener {
                calendar.add(Calendar.MONTH, -1)
                setUpCalendar(calendar.timeInMillis)
                notifyDisplayedDayClick()
            }
        }

        // selectedCalendar was set above, so the grid opens on the month that contains the
        // selected date.
        setUpCalendar(
            selectedCalendar?.timeInMillis ?:
                    Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Clears every cell's statuses and groups reminders by their exact dateInMs. Reminders on the
     * same day at different times form separate groups, and each group calls setStatuses on the
     * same cell. Each group's date is matched against the cell tags, the first matching cell is
     * used, and dates outside the 42 visible cells are skipped. This needs the cells and tags
     * created by setSelectedDate.
     */
    fun setStatuses(list: List<ReminderDomain>) {
        days.forEach {
            it?.setStatuses(emptyList())
        }
        val dateMap = LinkedHashMap<Long, MutableList<ReminderDomain>>()
        for (reminder in list) {
            val calendarDate = reminder.dateInMs
            dateMap.getOrPut(calendarDate) { ArrayList() }.add(reminder)
        }
        for ((date, dateReminders) in dateMap) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            var dayView: CalendarDayView? = null
            // A linear scan over all 42 tags. Year, month and day are compared because a date in
            // an adjacent month can also appear in the grid.
            for (day in days) {
                val tag = day?.tag as IntArray
                if (tag[2] == calendar.get(Calendar.YEAR) &&
                    tag[1] == calendar.get(Calendar.MONTH) &&
                    tag[0] == calendar.get(Calendar.DAY_OF_MONTH)
                ) {
                    dayView = day
                    break
                }
            }
            dayView?.setStatuses(dateReminders.map { it.status })
        }
    }
}
