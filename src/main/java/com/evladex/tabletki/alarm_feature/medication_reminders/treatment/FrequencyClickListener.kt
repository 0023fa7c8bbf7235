/*
 * Opens the chooser dialog in frequency mode, passing the treatment's current frequency as a
 * one-element int array.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog

internal class FrequencyClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Falls back to 0 when no treatment is loaded, so the array always has exactly one
        // element.
        dialog.findNavController().navigate(
            MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToDefaultChooserDialog(
                DefaultChooserDialog.Companion.TYPE.FREQUENCY,
                intArrayOf(dialog.viewModel.treatmentWithItems.get()?.treatment?.frequency ?: 0)
            )
        )
    }
}
