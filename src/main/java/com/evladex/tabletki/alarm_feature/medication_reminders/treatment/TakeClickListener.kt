/*
 * Opens the chooser dialog in take mode, passing the treatment's current take value as a
 * one-element int array.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog

internal class TakeClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Falls back to 0 when no treatment is loaded, the same as the frequency chooser.
        dialog.findNavController().navigate(
            MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToDefaultChooserDialog(
                DefaultChooserDialog.Companion.TYPE.TAKE,
                intArrayOf(dialog.viewModel.treatmentWithItems.get()?.treatment?.take ?: 0)
            )
        )
    }
}
