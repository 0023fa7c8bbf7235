/*
 * Stores the picked start date on the treatment in place and notifies the observable field so
 * bound views refresh.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import java.util.Calendar

internal class StartDateListener(private val dialog : MedicationTreatmentDialog):
   (Calendar?) -> Unit
{
   override fun invoke(startDate: Calendar?)
   {
      dialog.viewModel.treatmentWithItems.get()?.treatment?.also{
          it.startOfReception = startDate!!
      }
      dialog.viewModel.treatmentWithItems.notifyChange()
   }
}
