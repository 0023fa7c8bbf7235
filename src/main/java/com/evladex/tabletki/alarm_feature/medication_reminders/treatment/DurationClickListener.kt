/*
 * Shows a number picker seeded with the current duration, passing 30, and sends the picked value
 * to DurationChangedListener.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View

internal class DurationClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dialog.showNumberPicker(
            dialog.treatmentWithItems.treatment.duration,
            30,
            DurationChangedListener(dialog)
        )
    }
}
