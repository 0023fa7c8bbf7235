package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ItemCalendarBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationRemindersAdapter
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.views.ItemProductInCalendar
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows one reminder time with its treatments, and lets the user set the reminder status from a
 * popup.
 */
class CalendarViewHolder(
    val calendarBinding: ItemCalendarBinding
) : BaseViewHolder<ReminderWithTreatment, MedicationRemindersAdapter.OnItemClickListener>(calendarBinding) {

    /**
     * Assigned in bindReminder; the popup handlers read this field at click time, so they act on
     * whatever reminder is bound now.
     */
    private lateinit var reminder: ReminderWithTreatment
    private var listener: MedicationRemindersAdapter.OnItemClickListener? = null

    /**
     * Built once per holder on the first tap and reused across rebinds, so the handlers read the
     * reminder and listener fields instead of capturing values.
     */
    private val popUpCustomList by lazy {
        val inflater = calendarBinding.root.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dropdownLayout = 2131558873
        val dropdownView = inflater.inflate(dropdownLayout, null)
        val dropDownBtnSkipped: Button = dropdownView.findViewById(R.id.btnSkipped)
        val dropDownBtnCompleted: Button = dropdownView.findViewById(R.id.btnCompleted)
        val dropDownBtnExpand: Button = dropdownView.findViewById(R.id.btnExpand)
        dropDownBtnExpand.setVisibleIf(true)

        val popupWindow = PopupWindow(calendarBinding.root.context)
        popupWindow.contentView = dropdownView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable popup takes input focus while it is shown.
        popupWindow.isFocusable = true
        calendarBinding.root.context?.let {
            popupWindow.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    it,
                    2131230933
                )
            )
        }

        with(dropDownBtnCompleted) {
            text = calendarBinding.root.resources.getString(2132018146)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    calendarBinding.root.resources, 2131231210, null
                ), null, null, null
            )
            // Each button sets the new status on both the model and the binding before calling the
            // listener, so the listener sees the updated status.
            setSafeOnClickListener {
                reminder.date.status = 1
                calendarBinding.status = 1
                calendarBinding.notifyPropertyChanged(calendarBinding.tvStatus.id)
                listener?.onReminderWithTreatmentClick(reminder)
                popupWindow.dismiss()
            }
        }
        with(dropDownBtnSkipped) {
            text = calendarBinding.root.resources.getString(2132018186)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    calendarBinding.root.resources, 2131231395, null
                ), null, null, null
            )
            // This button reports through onDateSelected with a null status, unlike the other two
            // buttons.
            setSafeOnClickListener {
                reminder.date.status = 0
                calendarBinding.status = 0
                calendarBinding.notifyPropertyChanged(calendarBinding.tvStatus.id)
                listener?.onDateSelected(reminder.date.dateTimeInMs, null)
                popupWindow.dismiss()
            }
        }

        with(dropDownBtnExpand) {
            text = calendarBinding.root.resources.getString(2132017383)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    calendarBinding.root.resources, 2131231145, null
                ), null, null, null
            )
            setSafeOnClickListener {
                reminder.date.status = 3
                calendarBinding.status = 3
                calendarBinding.notifyPropertyChanged(calendarBinding.tvStatus.id)
                listener?.onReminderWithTreatmentClick(reminder)
                popupWindow.dismiss()
            }
        }

        return@lazy popupWindow
    }


    /**
     * Must run before the status view can be tapped, because the popup handlers depend on the
     * fields set here.
     */
    fun bindReminder(
        reminder: ReminderWithTreatment,
        listener: MedicationRemindersAdapter.OnItemClickListener?
    ) {
        this.reminder = reminder
        this.listener = listener
        val status = reminder.date.status
        calendarBinding.status = status
        calendarBinding.tvStatus.apply {
            // The click listener is reattached on every bind, but all binds share the same popup
            // instance.
            setSafeOnClickListener {
                popUpCustomList.showAsDropDown(calendarBinding.tvStatus)
            }
        }

        // 24-hour clock in the default locale: 14:05 stays "14:05" and is never shown as "2:05
        // PM".
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = Date(reminder.date.dateTimeInMs)
        val dateStr: String = sdf.format(date)
        calendarBinding.countLabel.text = dateStr
        val container = calendarBinding.container
        // A recycled holder still holds the previous reminder's rows; without clearing, rows would
        // pile up.
        container.removeAllViews()

        reminder.treatments.forEach { treatment ->
            container.addView(
                ItemProductInCalendar(
                    calendarBinding.root.context,
                    treatment,
                    updateStatus = { status, treatmentId ->
                        listener?.onReminderClick(
                            ReminderDomain(
                                this.reminder.date.dateTimeInMs,
                                this.reminder.date.dateInMs,
                                status
                            ), treatmentId
                        )
                    },
                    updateTime = { treatmentId ->
                        listener?.onDateSelected(this.reminder.date.dateTimeInMs, treatmentId)
                    })
            )
        }
        // Applies binding changes now instead of on the next frame, so the row is laid out with
        // the new data.
        calendarBinding.executePendingBindings()
    }
}
