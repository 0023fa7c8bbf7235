/*
 * Rebuilds the dialog's dosage label from the view model's current treatment each time it is
 * invoked. The observed field passed in is ignored, and nothing changes while no treatment is set.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import androidx.databinding.ObservableField
import com.evladex.tabletki.base.extensions.formatDosage
import com.evladex.tabletki.base.extensions.getSavedLanguage

private class DosageTextListener constructor(
    private val dialog: MedicationTreatmentDialog
) : (ObservableField<Any?>) -> Unit {

    override fun invoke(v: ObservableField<Any?>) {
        dialog.run {
            // With no context the null result becomes the text "null", which fails the "ru" check,
            // so the Ukrainian dosage name is used.
            val lang = context?.getSavedLanguage().toString()
            viewModel.treatmentWithItems.get()?.let { treatmentWithItems ->
                val dosageName =
                    if (lang == "ru")
                        treatmentWithItems.item.goods?.dosageInfo?.nameRu
                    else
                        treatmentWithItems.item.goods?.dosageInfo?.nameUk
                binding.tvDosage.text =
                    "${treatmentWithItems.treatment.dosage.formatDosage()} $dosageName"
            }
        }
    }
}
