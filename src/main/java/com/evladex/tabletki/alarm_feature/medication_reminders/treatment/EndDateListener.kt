/*
 * Stores the picked end date and recomputes the treatment length in days before refreshing the
 * bindings.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class EndDateListener(private val dialog : MedicationTreatmentDialog):
   (Calendar?) -> Unit
{
   override fun invoke(endDate: Calendar?)
   {
      dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
          it.endOfReception = endDate!!
          val diff = it.endOfReception.timeInMillis - it.startOfReception.timeInMillis
          // Inclusive count, with partial days truncated: dates 172800000 ms apart give toDays 2
          // and a duration of 3.
          it.duration = TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1
      }
      dialog.viewModel.treatmentWithItems.notifyChange()
   }
}
