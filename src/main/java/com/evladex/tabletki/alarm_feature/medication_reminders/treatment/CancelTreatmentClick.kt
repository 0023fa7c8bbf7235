/*
 * Leaves edit mode on the treatment dialog, and also closes the dialog when its navigation
 * arguments say it was opened for editing.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class CancelTreatmentClick(private val dialog: MedicationTreatmentDialog
                                   ): (View) -> Unit
{
   override fun invoke(view: View)
   {
      dialog.editMode.set(false)
      if(dialog.navArgs.editMode) popBackStackSafe(dialog)
   }
}
