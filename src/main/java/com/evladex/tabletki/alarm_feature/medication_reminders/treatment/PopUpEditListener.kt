/*
 * Popup menu action that switches the treatment dialog into edit mode and closes the popup without
 * navigating.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import android.widget.PopupWindow

internal class PopUpEditListener(private val dialog : MedicationTreatmentDialog,
                                 private val window : PopupWindow
                                ): (View) -> Unit
{
   override fun invoke(view: View)
   {
      dialog.editMode.set(true)
      window.dismiss()
   }
}
