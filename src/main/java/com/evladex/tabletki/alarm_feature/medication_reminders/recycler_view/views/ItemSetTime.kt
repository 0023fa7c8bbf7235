/*
 * Shows one reminder time as HH:mm and lets the user change it with a tap, which hands a copy of
 * the time to the showTimePicker callback; the picked hours and minutes are written into the same
 * data object, which is then passed to updateParent.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.alarm_feature.databinding.ItemSetTimeBinding
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemSetTime(context: Context, data: Date, showTimePicker: (time: Date, selectTime: (t: Date) -> Unit) -> Unit, updateParent: (timeData: Date) -> Unit) : ConstraintLayout(context) {

    lateinit var binding: ItemSetTimeBinding
    init {
        binding = ItemSetTimeBinding.inflate(LayoutInflater.from(context), this, true)

        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeString = sdf.format(data)

        binding.timeView.text = timeString
        binding.root.setSafeOnClickListener {
            // Passing a clone keeps the picker from altering data until a time is chosen.
            showTimePicker(data.clone() as Date, {
                val pickedTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val pickedTimeString = pickedTimeFormat.format(it)
                binding.timeView.text = pickedTimeString
                // Only hours and minutes are copied, so picking 21:05 for a 08:30 entry keeps its
                // day and seconds.
                data.hours = it.hours
                data.minutes = it.minutes
                updateParent(data)
            })
        }
    }
}
