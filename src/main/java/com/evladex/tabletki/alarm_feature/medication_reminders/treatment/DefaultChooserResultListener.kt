/*
 * Applies a value returned by the default chooser dialog to the treatment in the dialog's view
 * model, picking the field by the chooser key. Each branch changes the treatment object in place
 * and then calls notifyChange, because the observable field still holds the same object and would
 * not report a change by itself. Keys not listed here are ignored.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserModel

internal class DefaultChooserResultListener(private val dialog: MedicationTreatmentDialog
                                           ) : (DefaultChooserModel) -> Unit
{
   override fun invoke(choice: DefaultChooserModel)
   {
      val result = choice.result
      when(choice.key)
      {
         DefaultChooserDialog.Companion.TYPE.NOTIFICATION      -> {
            // The chosen values replace the whole notification list with a new mutable copy, and
            // only this branch also redraws the notifications.
            dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
               it.notification = result.toMutableList()
            }
            dialog.viewModel.treatmentWithItems.notifyChange()
            dialog.showNotifications()
         }
         DefaultChooserDialog.Companion.TYPE.FREQUENCY -> {
            dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
               // Single-choice result: the first element is read as an Int, and an empty result
               // gives 0.
               it.frequency = if(result.isNotEmpty()) result[0] as Int else 0
            }
            dialog.viewModel.treatmentWithItems.notifyChange()
         }
         DefaultChooserDialog.Companion.TYPE.TAKE -> {
            dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
               it.take = if(result.isNotEmpty()) result[0] as Int else 0
            }
            dialog.viewModel.treatmentWithItems.notifyChange()
         }
         DefaultChooserDialog.Companion.TYPE.DOSAGE,
         DefaultChooserDialog.Companion.TYPE.DOSAGE_INPUT                                           -> {
            /*Ввод дозы*/
            dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
               // Both dosage keys read the numeric value and fall back to 1 when the chooser sent
               // none.
               it.dosage = choice.value ?: 1F
            }
            dialog.viewModel.treatmentWithItems.notifyChange()
         }
         DefaultChooserDialog.Companion.TYPE.COMMENT                                                -> {
            /*Комментарий (тип дозировки)*/
            dialog.viewModel.treatmentWithItems.get()?.treatment?.also {
               it.comment = choice.comment ?: ""
            }
            dialog.viewModel.treatmentWithItems.notifyChange()
         }

      }
   }

}
