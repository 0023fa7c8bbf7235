/*
 * Passes the negation of the observed flag to setVisibleIf on the dialog binding's header badge,
 * so the badge follows the flag being false.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.extensions.setVisibleIf

private class ButtonVisibilityListener(
    private val dialog: MedicationTreatmentDialog
) : (@JvmSuppressWildcards ObservableBoolean) -> Unit {

    override fun invoke(hasScheduleTimes: ObservableBoolean): Unit = dialog.binding.run {
        includeHeader.badgeView.setVisibleIf(!hasScheduleTimes.get())
    }
}
