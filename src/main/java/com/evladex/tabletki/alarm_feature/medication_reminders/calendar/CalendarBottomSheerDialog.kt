/*
 * Bottom-sheet calendar that shows reminder statuses around a date and hands a tapped day back to
 * the previous screen. On creation it marks the date from the navigation args, posts a range of
 * day timestamps to the view model, and redraws the calendar whenever the statuses LiveData
 * changes. Tapping a day returns its timestamp through the previous back stack entry and closes
 * the sheet. Changing the displayed period posts a new range built around that date.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.alarm_feature.databinding.DialogCalendarBottomSheetBinding
import com.evladex.tabletki.base.BaseBottomSheetDialogFragment
import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class CalendarBottomSheerDialog: BaseBottomSheetDialogFragment(), CustomCalendar.DayClickListener {

    private val navArgs: CalendarBottomSheerDialogArgs by navArgs()
    private val viewModel: CalendarViewModel by viewModel()
    private lateinit var binding: DialogCalendarBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCalendarBottomSheetBinding.inflate(inflater, container, false)
        binding.calendar.setSelectedDate(navArgs.selectedDateInMs)

        // postValue hands the list over asynchronously on the main thread, so statuses arrive
        // after this method returns.
        viewModel.dates.postValue(getRemindersFromArgs(navArgs.selectedDateInMs))

        binding.calendar.setListener(this)
        observeLiveData(viewModel.statuses) {
            binding.calendar.setStatuses(it)
        }

        return binding.root
    }

    override fun onDayClick(dateInMs: Long) {
        // Returns the result through the previous entry's SavedStateHandle under "CalendarDate".
        // If there is no previous entry, nothing is stored, but the dialog still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CalendarDate", dateInMs)
        popBackStackSafe(this)
    }

    override fun onDisplayedDayClick(dateInMs: Long) {
        // Rebuilds the range around the newly displayed date so statuses cover the visible month
        // and its neighbours.
        viewModel.dates.postValue(getRemindersFromArgs(dateInMs))
    }

    companion object {
        // Every day from the 15th of the previous month up to the 15th of the next month
        fun getRemindersFromArgs(dateInMs: Long): List<Long> {
            val dateCalendar = Calendar.getInstance().apply {
                timeInMillis = dateInMs
            }
            // The start is the 15th of the given month at 00:00:00.000, moved back one month. add
            // rolls the year, so January 2024 gives 15 Dec 2023.
            val start = Calendar.getInstance().apply {
                set(dateCalendar[Calendar.YEAR], dateCalendar[Calendar.MONTH], 15, 0,0)
                set(Calendar.SECOND,0)
                set(Calendar.MILLISECOND,0)
                add(Calendar.MONTH, -1)
            }
            val end = Calendar.getInstance().apply {
                set(dateCalendar[Calendar.YEAR], dateCalendar[Calendar.MONTH], 15, 0,0)
                set(Calendar.SECOND,0)
                set(Calendar.MILLISECOND,0)
                add(Calendar.MONTH, 1)
            }

            val startInMS = start.timeInMillis
            val endInMs = end.timeInMillis

            val dates = mutableListOf<Long>()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startInMS
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = endInMs
            // The loop is inclusive of the end. For any date in March 2024 it yields 61 local
            // midnights, 15 Feb through 15 Apr.
            while (!calendar.after(endCalendar)) {
                dates.add(calendar.timeInMillis)
                calendar.add(Calendar.DATE, 1)
            }

            return dates
        }
    }
}
