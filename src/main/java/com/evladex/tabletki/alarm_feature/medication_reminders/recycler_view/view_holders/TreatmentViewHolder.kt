package com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.view_holders

import androidx.core.content.res.ResourcesCompat
import com.evladex.tabletki.alarm_feature.databinding.ItemTreatmentBinding
import com.evladex.tabletki.alarm_feature.medication_reminders.recycler_view.MedicationRemindersAdapter
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.TreatmentWithItems
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TreatmentViewHolder(
    val treatmentBinding: ItemTreatmentBinding
) : BaseViewHolder<TreatmentWithItems, MedicationRemindersAdapter.OnItemClickListener>(treatmentBinding) {

    /**
     * One formatter per holder, reused on every bind; it shows the time first, then the weekday,
     * day and month.
     */
    private val timeFormat: SimpleDateFormat =
        SimpleDateFormat("HH:mm, E, dd MMM", Locale.getDefault())

    fun bindTreatment(
        listener: MedicationRemindersAdapter.OnItemClickListener?,
        treatmentWithItems: TreatmentWithItems
    ) {
        treatmentBinding.treatment = treatmentWithItems

        treatmentBinding.root.setSafeOnClickListener {
            listener?.onTreatmentClick(treatmentWithItems)
        }

        // This takes the most recent past reminder, whatever the list order. The current time is
        // read again for each element.
        val lastReminder =
            treatmentWithItems.reminders.filter { it.dateTimeInMs < Calendar.getInstance().timeInMillis }
                .maxByOrNull { it.dateTimeInMs }
        // Both views toggle together, so the label never shows without a time.
        treatmentBinding.tvLastReceptionTime.setVisibleIf(lastReminder != null)
        treatmentBinding.tvLastReception.setVisibleIf(lastReminder != null)
        lastReminder?.apply {
            treatmentBinding.tvLastReceptionTime.text = timeFormat.format(Date(dateTimeInMs))
            treatmentBinding.tvLastReceptionTime.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    treatmentBinding.root.resources,
                    when (status) {
                        0 -> 2131231395
                        1 -> 2131231210
                        2 -> 2131231172
                        else -> 2131231145
                    },
                    null
                ), null, null, null
            )
        }

        // A reminder timed exactly at the current millisecond matches neither the past filter nor
        // the future one.
        val nextReminder =
            treatmentWithItems.reminders.filter { it.dateTimeInMs > Calendar.getInstance().timeInMillis }
                .firstOrNull()
        with(treatmentBinding.priceView) {
            nextReminder?.apply {
                text = timeFormat.format(Date(dateTimeInMs))
                setTextColor(treatmentBinding.root.resources.getColor(2131099686))
            } ?: apply {
                text = treatmentBinding.root.resources.getString(2132017839)
                setTextColor(treatmentBinding.root.resources.getColor(2131100562))
            }
        }
        treatmentBinding.executePendingBindings()
    }

}
