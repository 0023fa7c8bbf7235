/*
 * Leaves edit mode, saves the treatment through the view model, hands the goods code to a
 * CustomListFragment entry under "ReminderCreated" and closes the dialog.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.extensions.popBackStackSafe

internal class SaveTreatmentClick(private val dialog : MedicationTreatmentDialog
                                 ): (View) -> Unit
{

   override fun invoke(view: View)
   {
      dialog.editMode.set(false)
      dialog.viewModel.saveTreatment()
//    Код препарата передаётся в SavedStateHandle предыдущего экрана CustomListFragment
      val previousDest = dialog.findNavController().previousBackStackEntry
      if(previousDest?.destination?.label == "CustomListFragment")
      {
         previousDest?.savedStateHandle?.set("ReminderCreated", dialog.viewModel.treatmentWithItems.get()?.item?.goods?.code)
      }

      // The back stack is popped whether or not the previous screen matched.
      popBackStackSafe(dialog)
   }

}
