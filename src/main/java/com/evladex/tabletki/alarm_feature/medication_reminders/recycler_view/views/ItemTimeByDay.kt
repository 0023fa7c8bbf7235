/*
 * Builds one collapsible weekday row: the property initializer inflates the layout, sets the day
 * name and wires the expand toggle, and then the init block fills the times. The time label and
 * the chip group are both rebuilt by setUpChips, which each chip's callback calls again. Because
 * initializers run in declaration order, binding exists before init calls setUpChips.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemTimeByDayBinding
import com.evladex.tabletki.base.extensions.isViewVisible
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.core.domain.TreatmentDomain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemTimeByDay(context: Context, data: TreatmentDomain.Schedules, showTimePicker: (Date, ((Date) -> Unit)) -> Unit) : ConstraintLayout(context){

    /**
     * Rewrites the summary label and replaces every chip, so repeated calls do not pile up
     * duplicate chips. An empty list gives an empty label and no chips.
     */
    fun setUpChips(list: List<Date>, showTimePicker: (Date, ((Date) -> Unit)) -> Unit){

        // Comma-separated list of all times, e.g. "08:00, 14:00"
        binding.timeLabel.text =  list.foldIndexed(""){
                // Appends a separator after every time except the last. For example, [08:00,
                // 14:00] gives "08:00" + ", " + "14:00".
                index, acc, _ ->
                acc + SimpleDateFormat("HH:mm", Locale.getDefault()).format(list[index]) +
                    if(index == list.lastIndex) "" else  ", "
        }

        binding.chipGroup.removeAllViews()

        list.forEachIndexed { _, date ->
            binding.chipGroup.addView(ItemSetTime(binding.root.context, date, showTimePicker) {
                // The chip callback sorts the captured list and runs setUpChips again, so the
                // label and chips are rebuilt in time order.
                val list = list.sortedBy { it }
                setUpChips(list, showTimePicker)
            })
        }
    }

    var binding = ItemTimeByDayBinding.inflate(LayoutInflater.from(context), this, true).apply {
        // Maps 1 to Monday through 7 to Sunday. Any other value leaves the label blank.
        dayLabel.text = when(data.day){
            1 -> resources.getString(R.string.Monday)
            2 -> resources.getString(R.string.Tuesday)
            3 -> resources.getString(R.string.Wednesday)
            4 -> resources.getString(R.string.Thursday)
            5 -> resources.getString(R.string.Friday)
            6 -> resources.getString(R.string.Saturday)
            7 -> resources.getString(R.string.Sunday)
            else -> ""
        }

        ivArrow.setSafeOnClickListener {
            // Each tap adds 180 degrees to the arrow's current angle over 200 ms, so it flips
            // between the two states as the chip group shows and hides.
            ivArrow.animate().rotation(ivArrow.rotation + 180f).setDuration(200)
            chipGroup.setShow(!isViewVisible(chipGroup))
        }

        // Tapping anywhere on the row header reuses the arrow's handler, so both targets share a
        // single toggle.
        cl.setSafeOnClickListener { ivArrow.callOnClick() }
    }

    init {
        setUpChips(data.values.sortedBy { it }, showTimePicker = showTimePicker)
    }
}
