/*
 * Shows a dialog for editing the intake times of a medication reminder, with the day schedules
 * passed in as navigation arguments. The schedule for day 0 fills the times list, and every other
 * day gets its own row. Each time edit opens one picker dialog, which hands the chosen time back
 * through a save callback. Save puts the schedules into the previous back stack entry's saved
 * state under "Schedules" and closes the dialog, while cancel and the header close it without
 * writing anything.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.DialogSetTimeOfReceiptBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views.ItemSetTime
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views.ItemTimeByDay
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import java.sql.Time
import java.util.Date

class SetTimeOfReceiptDialog : BaseDialogFragment() {

    private val navArgs by navArgs<SetTimeOfReceiptDialogArgs>()

    /**
     * Each access builds a new list, but it holds the same schedule objects. Values assigned on an
     * element therefore show up in what save writes back.
     */
    private val daySchedules get() = navArgs.schedules.toList()

    private lateinit var binding : DialogSetTimeOfReceiptBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSetTimeOfReceiptBinding.inflate(inflater, container, false)
        navArgs.let {
            binding.goodsName = it.goodsName
            binding.goodsProducer = it.goodsProducer
            binding.goodsImage = it.goodsImage
        }
        binding.headerInclude.titleView.text =
            resources.getString(R.string.alarm_set_time_of_receipt_title)
        binding.headerInclude.root.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        binding.btnCancel.setSafeOnClickListener {
            popBackStackSafe(this)
        }
        binding.btnSave.setSafeOnClickListener {
            // If there is no previous entry, nothing is stored, but the dialog still closes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("Schedules", daySchedules.toTypedArray())
            popBackStackSafe(this)
        }
        // day 0 holds the default times shared by all days
        val defaultSchedule = daySchedules.find { daySchedule -> daySchedule.day == 0 }
        // Without a day 0 schedule, neither container is filled.
        defaultSchedule?.let {
            setUpSchedules(it.values)
        }

        return binding.root
    }

    /**
     * Clears and rebuilds both containers on every call, so calling it again after a bulk change
     * redraws every row. Times are listed in ascending order.
     */
    private fun setUpSchedules(schedules: List<Date>) {
        binding.timesContainer.removeAllViews()
        schedules.sorted().forEach { schedule ->
            val item = ItemSetTime(binding.root.context, schedule, { date, save ->
                showTimePicker(date, save)
            }, {
                // copy the first schedule's times to every following schedule
                daySchedules.firstOrNull()
                    ?.values?.let { times ->
                        for (i in 1 until daySchedules.size) {
                            // Each time becomes a new Time with the seconds set to zero, so later
                            // days do not share Date objects with the first schedule. For example,
                            // 08:30:45 becomes 08:30:00.
                            daySchedules[i].values = times.map { time ->
                                Time(time.hours, time.minutes, 0)
                            }
                        }
                        // Redraws with the list this call received, so the day rows show the newly
                        // assigned values.
                        setUpSchedules(schedules)
                    }
            })
            binding.timesContainer.addView(item)
        }
        binding.daysContainer.removeAllViews()
        daySchedules.sortedBy { daySchedule -> daySchedule.day }.forEach {
            // Day 0 is already shown in the times list, so it gets no day row.
            if (it.day == 0) return@forEach
            val itemTimeByDay = ItemTimeByDay(binding.root.context, it) { date, save ->
                showTimePicker(date, save)
            }
            binding.daysContainer.addView(itemTimeByDay)
        }
    }

    private fun showTimePicker(date: Date, save: (Date) -> Unit) {
        // If the fragment has no activity, no picker opens.
        activity?.let { hostActivity ->
            val dialog = Dialog(hostActivity)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.custom_time_picker)
            val okButton = dialog.findViewById<Button>(R.id.btnSave)
            val timePicker = dialog.findViewById<TimePicker>(R.id.timePicker)
            val cancel = dialog.findViewById<View>(R.id.btnCancel)
            cancel.setSafeOnClickListener {
                dialog.dismiss()
            }
            timePicker.setIs24HourView(true)
            timePicker.currentHour = date.hours
            timePicker.currentMinute = date.minutes
            okButton.setSafeOnClickListener {
                // Only the hour and minute matter here. With this deprecated constructor, year 0
                // means 1900 and day 0 rolls back to 31 December 1899, so the date part is
                // meaningless.
                save.invoke(Date(0, 0, 0, timePicker.currentHour, timePicker.currentMinute))
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
