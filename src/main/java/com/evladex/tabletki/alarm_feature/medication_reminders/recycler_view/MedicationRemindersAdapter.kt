/*
 * Shows a mixed list as three row kinds, chosen by each element's runtime type; any other element
 * goes to BaseRecyclerViewAdapter. getItemViewType maps the element to a type code,
 * onCreateViewHolder inflates the binding and holder for that code, and onBindViewHolder reads the
 * same position again and casts it by holder class. The click listener is passed on to the
 * calendar and treatment holders.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evladex.tabletki.alarm_feature.databinding.ItemCalendarBinding
import com.evladex.tabletki.alarm_feature.databinding.ItemShowHistoryBinding
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders.CalendarViewHolder
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders.ShowHistoryViewHolder
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders.TreatmentViewHolder
import com.evladex.tabletki.base.recycler_view.BaseRecyclerViewAdapter
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentWithItems

/**
 * All three overrides index the same items list, so an element must keep its type between
 * getItemViewType and binding, or the cast in onBindViewHolder throws ClassCastException.
 */
class MedicationRemindersAdapter(
    override val items: ArrayList<Any?>,
    private val listener: OnItemClickListener
) : BaseRecyclerViewAdapter(items) {

    /**
     * These codes link getItemViewType to onCreateViewHolder, so each value must stay distinct.
     */
    companion object {
        const val TYPE_CALENDAR_WEEK = 0
        const val TYPE_TREATMENT = 1
        const val TYPE_SHOW_HISTORY = 2
    }

    override fun getItemViewType(position: Int): Int {
        // A null element matches no branch here, so it takes the base adapter's type.
        return when (items[position]) {
            is ReminderWithTreatment -> TYPE_CALENDAR_WEEK
            is TreatmentWithItems -> TYPE_TREATMENT
            is String -> TYPE_SHOW_HISTORY
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CALENDAR_WEEK -> {
                // Passing false lets RecyclerView attach the row view itself.
                val binding = ItemCalendarBinding.inflate(inflater, parent, false)
                CalendarViewHolder(binding)
            }
            TYPE_TREATMENT -> {
                val binding = ItemTreatmentBinding.inflate(inflater, parent, false)
                TreatmentViewHolder(binding)
            }
            TYPE_SHOW_HISTORY -> {
                val binding = ItemShowHistoryBinding.inflate(inflater, parent, false)
                ShowHistoryViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {
        // Dispatch goes by holder class, not by view type, so each cast below relies on the holder
        // having been created for the element now at this position.
        when (holder) {
            is CalendarViewHolder -> holder.bindReminder(items[position] as ReminderWithTreatment,
                listener
            )
            is TreatmentViewHolder -> holder.bindTreatment(listener,
                items[position] as TreatmentWithItems
            )
            is ShowHistoryViewHolder -> {
                val text = items[position] as String
                holder.historyBinding.apply {
                    historyView.text = text
                    // Applies the new text at once, so the row is measured with it before layout.
                    executePendingBindings()
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * The adapter only passes this listener on, and the history row gets none.
     */
    interface OnItemClickListener {
        fun onTreatmentClick(treatment: TreatmentWithItems)
        fun onReminderClick(reminder: ReminderDomain, treatmentId: Int)
        fun onReminderWithTreatmentClick(reminder: ReminderWithTreatment)
        fun onDateSelected(timeInMs: Long, treatmentId: Int?)
    }
}
