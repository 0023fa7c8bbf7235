/*
 * Opens the default chooser for the dose, preset with the current dosage, the package count as the
 * upper bound and the dosage unit name in the saved language.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog
import com.evladex.tabletki.base.extensions.getSavedLanguage

internal class DosageClickListener(private val dialog : MedicationTreatmentDialog
                                  ): (View) -> Unit
{

   override fun invoke(view: View)
   {
      val dlgDest = dialog.findNavController()

//    inputType == 1 — ручной ввод дозы
      val type    = if(dialog.viewModel.treatmentWithItems.get()?.item?.goods?.dosageInfo?.inputType == 1)
         DefaultChooserDialog.Companion.TYPE.DOSAGE_INPUT
      else
         DefaultChooserDialog.Companion.TYPE.DOSAGE
      val action = MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToDefaultChooserDialog(type, IntArray(0))

      // Without dosage info, the action is navigated with its default arguments.
      dialog.viewModel.treatmentWithItems.get()?.item?.goods?.dosageInfo?.also { info ->
         action.setQuantity(
                     dialog.viewModel.treatmentWithItems.get()?.treatment?.dosage ?: 1F
                    )
         action.setMaxCount(
                     info.count?.toFloat() ?: 0F
                    )
         val lang = dialog.context?.let { getSavedLanguage(it) }
         // Only a saved language of "ru" picks the Russian name; any other value, or no context,
         // picks nameUk.
         action.setComment(
                   if("$lang" == "ru") info.nameRu else info.nameUk
                  )
      }
      dlgDest.navigate(action)

   }

}
