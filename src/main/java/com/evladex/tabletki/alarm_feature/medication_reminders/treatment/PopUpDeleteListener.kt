/*
 * Popup menu action that deletes the current treatment, closes the popup and leaves the treatment
 * screen.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import android.widget.PopupWindow
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class PopUpDeleteListener(private val dialog : MedicationTreatmentDialog,
                                   private val window : PopupWindow
                                  ): (View) -> Unit
{
   override fun invoke(view: View)
   {
      dialog.viewModel.deleteTreatmentById()
      window.dismiss()
      val previousDest = dialog.findNavController().previousBackStackEntry
      // The goods code is written under "ReminderDeleted" only when the previous entry is labelled
      // CustomListFragment; for any other screen nothing is passed, but the back stack is still
      // popped.
      if(previousDest?.destination?.label == "CustomListFragment")
      {
         previousDest?.savedStateHandle?.set("ReminderDeleted", dialog.viewModel.treatmentWithItems.get()?.item?.goods?.code)
      }
      popBackStackSafe(dialog)
   }

}
