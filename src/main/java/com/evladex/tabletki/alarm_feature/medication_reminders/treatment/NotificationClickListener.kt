/*
 * Opens the chooser dialog in notification mode, with the treatment's notification values
 * converted to an int array.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog

internal class NotificationClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // With no treatment or no notification list, the array falls back to a single 0. An empty
        // list still gives an empty array.
        dialog.findNavController().navigate(
            MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToDefaultChooserDialog(
                DefaultChooserDialog.Companion.TYPE.NOTIFICATION,
                dialog.viewModel.treatmentWithItems.get()?.treatment?.notification?.toIntArray() ?: intArrayOf(0)
            )
        )
    }
}
