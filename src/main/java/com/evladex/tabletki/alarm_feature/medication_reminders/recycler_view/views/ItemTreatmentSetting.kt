/*
 * Displays one schedule of a treatment as a row: a day or day-range title over the comma-joined
 * times. The row inflates nothing until setSchedules runs, and reading binding before that throws
 * because it is lateinit.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentSettingBinding
import com.evladex.tabletki.core.domain.TreatmentDomain
import java.text.SimpleDateFormat
import java.util.Locale

class ItemTreatmentSetting(context: Context) : LinearLayout(context) {

    /**
     * Any day outside 1 to 7 gives an empty name.
     */
    fun getDayName(day: Int) = when (day) {
        1 -> resources.getString(R.string.day_of_week_1)
        2 -> resources.getString(R.string.day_of_week_2)
        3 -> resources.getString(R.string.day_of_week_3)
        4 -> resources.getString(R.string.day_of_week_4)
        5 -> resources.getString(R.string.day_of_week_5)
        6 -> resources.getString(R.string.day_of_week_6)
        7 -> resources.getString(R.string.day_of_week_7)
        else -> ""
    }

    lateinit var binding: ItemTreatmentSettingBinding

    /**
     * One row of the treatment card: the days the schedule covers (dayFrom, or dayFrom - dayTo when
     * it spans several) and its times; the edit icon follows [editMode].
     */
    fun setSchedules(schedule: TreatmentDomain.Schedules, editMode: ObservableBoolean) {
        binding = ItemTreatmentSettingBinding.inflate(LayoutInflater.from(context), this, true)
        // A range is shown only when dayTo is strictly greater. For example, dayFrom 1 and dayTo 5
        // gives "day 1 - day 5", while equal or reversed values show only dayFrom.
        binding.titleView.text = if (schedule.dayTo > schedule.dayFrom) {
            "${getDayName(schedule.dayFrom)} - ${getDayName(schedule.dayTo)}"
        } else {
            getDayName(schedule.dayFrom)
        }
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.subtitleView.text = schedule.values.joinToString(", ") { format.format(it) }
        // Binds the shared flag, so the edit state follows later changes to editMode.
        // executePendingBindings applies it at once rather than on the next frame.
        binding.enabled = editMode
        binding.executePendingBindings()
    }
}
