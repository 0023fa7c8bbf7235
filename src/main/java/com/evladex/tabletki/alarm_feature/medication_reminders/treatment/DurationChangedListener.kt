package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import java.util.Calendar

//duration changed

internal class DurationChangedListener(private val dialog: MedicationTreatmentDialog) : Function1<Number, Unit> {
    override fun invoke(pickedDuration: Number) {
        val duration = pickedDuration.toInt()
        dialog.viewModel.treatmentWithItems.get()?.treatment?.let { treatment ->
            treatment.duration = duration
            // Cloned so the start date is not mutated. Both ends count, so the end is start plus
            // duration minus one days, e.g. day 5 + 10 gives day 14.
            treatment.endOfReception = (treatment.startOfReception.clone() as Calendar).apply {
                add(Calendar.DAY_OF_YEAR, duration - 1)
            }
        }
        dialog.viewModel.treatmentWithItems.notifyChange()
    }
}
