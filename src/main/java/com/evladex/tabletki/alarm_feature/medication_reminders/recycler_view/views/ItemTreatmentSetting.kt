package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.widget.LinearLayout
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentSettingBinding

class ItemTreatmentSetting(context: Context) : LinearLayout(context) {

    /**
     * Days 1 to 7 select day_of_week_1 to day_of_week_7; other values return an empty string.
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

    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var binding: ItemTreatmentSettingBinding
}
