/*
 * Replaces the treatment's schedules with the picked list, then refreshes the bindings and the
 * schedule display.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import com.evladex.tabletki.core.domain.TreatmentDomain

internal class SchedulesListener (private val dialog : MedicationTreatmentDialog):
   (List<*>?)-> Unit
{
   override fun invoke(schedules: List<*>?)
   {
      dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
         // Elements that are not Schedules are silently dropped.
         it.schedules = schedules!!.filterIsInstance<TreatmentDomain.Schedules>().toMutableList()
      }
      dialog.viewModel.treatmentWithItems.notifyChange()
      dialog.setSchedules()
   }
}
