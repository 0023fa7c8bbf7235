/*
 * Opens the intake time dialog for the current treatment. It passes the schedules and the goods'
 * name, producer and first image URL as navigation arguments. It does nothing when no treatment is
 * set.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.domain.TreatmentDomain
import timber.log.Timber

internal class SetSchedulesClickListener constructor(
    private val dialog: MedicationTreatmentDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.run {
            viewModel.treatmentWithItems.get()?.let { treatmentWithItems ->
                val controller = findNavController()

                // The action starts from this dialog, so it is only fired while this dialog is
                // current; a repeated tap after leaving it is ignored.
                if (controller.currentDestination?.label == "MedicationTreatmentDialog") {

                    val schedules: Array<TreatmentDomain.Schedules> =
                        treatmentWithItems.treatment.schedules.toTypedArray()

                    // Missing goods or fields become empty strings because these navigation
                    // arguments are non-null strings.
                    val medicationName: String =
                        treatmentWithItems.item.goods?.name ?: ""
                    val producer: String = treatmentWithItems.item.goods?.producer ?: ""
                    val imageUrl: String = try {
                        // An empty images list throws on get(0); the catch logs it and falls back
                        // to an empty URL.
                        treatmentWithItems.item.goods?.images?.get(0)?.url ?: ""
                    } catch (e: Exception) {
                        Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
                        ""
                    }
                    controller.navigate(
                        MedicationTreatmentDialogDirections.actionMedicationTreatmentDialogToSetTimeOfReceiptDialog(
                            schedules,
                            medicationName,
                            producer,
                            imageUrl
                        )
                    )
                }
            }
        }
    }
}
