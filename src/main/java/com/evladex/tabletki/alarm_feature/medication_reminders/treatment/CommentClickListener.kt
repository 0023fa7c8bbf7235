/*
 * Opens the chooser dialog in comment mode when its view is clicked. It passes an empty int array
 * and sets the treatment's current comment on the navigation arguments.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog

internal class CommentClickListener(private val dialog: MedicationTreatmentDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        dialog.findNavController().navigate(
            MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToDefaultChooserDialog(
                DefaultChooserDialog.Companion.TYPE.COMMENT,
                intArrayOf()
            )
                .also {
                    // The comment is null when no treatment is loaded.
                    it.setComment(dialog.viewModel.treatmentWithItems.get()?.treatment?.comment)
                }
        )
    }
}
