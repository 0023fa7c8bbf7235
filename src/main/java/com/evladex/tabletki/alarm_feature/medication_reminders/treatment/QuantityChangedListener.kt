/*
 * Applies a picked reception count to the treatment and reworks its schedule times. It then
 * notifies observers and refreshes the schedule views.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

internal class QuantityChangedListener(private val dialog: MedicationTreatmentDialog) : Function1<Number, Unit> {
    override fun invoke(pickedQuantity: Number) {
        val quantity = pickedQuantity.toInt()
        dialog.viewModel.treatmentWithItems.get()?.treatment?.let { treatment ->
            treatment.quantityOfReceptions = quantity
            val schedules = treatment.schedules
            MedicationTreatmentViewModel.assignScheduleTimes(quantity, schedules)
            // The list is written back after assignScheduleTimes has worked on it with the new
            // quantity.
            treatment.schedules = schedules
        }
        dialog.viewModel.treatmentWithItems.notifyChange()

        dialog.setSchedules()
    }
}
