/*
 * Shows a number picker seeded with the current reception count, passing 10, and hands the picked
 * value to QuantityChangedListener.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View

internal class QuantityClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.showNumberPicker(
            dialog.treatmentWithItems.treatment.quantityOfReceptions,
            10,
            QuantityChangedListener(dialog)
        )
    }
}
