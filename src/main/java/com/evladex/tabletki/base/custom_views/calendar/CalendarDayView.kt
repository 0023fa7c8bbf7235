/*
 * Renders one calendar day cell on top of an inflated ItemCalendarDayBinding layout. Setters store
 * flags into binding variables (dimmed, selected, active) and call notifyPropertyChanged with a
 * view id, and setIsCurrentMonth also toggles isEnabled. setStatuses turns a list of status codes
 * into icons laid out in up to three rows of four. It pads each used row with blank cells so icon
 * widths match across rows.
 */
package com.evladex.tabletki.base.custom_views.calendar

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.base.databinding.ItemCalendarDayBinding

class CalendarDayView(context: Context) : ConstraintLayout(context) {

    /**
     * Lazily inflated and attached to this view; the init block reads it, so inflation actually
     * happens during construction.
     */
    private val binding by lazy { ItemCalendarDayBinding.inflate(LayoutInflater.from(context), this, true) }
    private var dayText: String = ""
    private var currentMonth: Boolean = false

    fun setDayText(text: String) {
        this.dayText = text
        binding?.dayText?.text = text
    }

    fun setIsCurrentMonth(value: Boolean) {
        this.currentMonth = value
        binding?.let {
            it.dimmed = value
            it.notifyPropertyChanged(it.dayText.id)
            isEnabled = value
        }
    }

    fun setIsCurrentDay(value: Boolean) {
        binding?.let {
            it.selected = value
            it.notifyPropertyChanged(it.rootLayout.id)
        }
    }

    fun setStatuses(list: List<Int>) {
        binding?.let {
            // Clearing first makes repeated calls replace the icons instead of stacking them.
            it.row1.removeAllViews()
            it.row2.removeAllViews()
            it.row3.removeAllViews()
            if (list.isNotEmpty()) {
                // Position picks the row: 0–3 go to row1, 4–7 to row2 and 8–11 to row3, and
                // indices from 12 on are ignored. For example, a list of 6 fills row1 with 4 icons
                // and row2 with 2 icons plus 2 blanks.
                for (i in list.indices) {
                    when {
                        i >= 0 && i < 4 -> it.row1.addView(createStatusIcon(i, list))
                        i >= 4 && i < 8 -> it.row2.addView(createStatusIcon(i, list))
                        i >= 8 && i < 12 -> it.row3.addView(createStatusIcon(i, list))
                    }
                }
                it.row1.padRow()
                it.row2.padRow()
                it.row3.padRow()
            }
        }
    }

    fun setIsSelectedDay(value: Boolean) {
        binding?.let {
            it.active = value
            it.notifyPropertyChanged(it.dayIndicator.id)
        }
    }

    init {
        binding?.let {
            it.dimmed = it.dimmed
            it.selected = it.selected
            it.dayText.text = dayText
        }
    }

    /**
     * Code 1 gets the ic_calendar_leg_g drawable, codes 2 and 3 both get ic_calendar_leg_r, and
     * any other code gets the grey one; equal weight shares the row width.
     */
    private fun createStatusIcon(index: Int, list: List<Int>) = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            weight = 1f
            gravity = Gravity.START or Gravity.TOP
        }
        setImageDrawable(when (list[index]) {
            1 -> ResourcesCompat.getDrawable(resources, com.evladex.tabletki.core.R.drawable.ic_calendar_leg_g,
                null)
            2 -> ResourcesCompat.getDrawable(resources, com.evladex.tabletki.core.R.drawable.ic_calendar_leg_r,
                null)
            3 -> ResourcesCompat.getDrawable(resources, com.evladex.tabletki.core.R.drawable.ic_calendar_leg_r,
                null)
            else -> ResourcesCompat.getDrawable(resources, com.evladex.tabletki.core.R.drawable.ic_calendar_leg_grey,
                null)
        })
    }

    // Fills a non-empty row with empty weighted views so it always has four cells
    private fun LinearLayout.padRow() {
        if (childCount == 0) {
            return
        }
        // A row with one icon receives three blank views, so each cell takes a quarter of the
        // width.
        while (childCount < 4) {
            addView(View(this@CalendarDayView.context).apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    weight = 1f
                }
            })
        }
    }
}
