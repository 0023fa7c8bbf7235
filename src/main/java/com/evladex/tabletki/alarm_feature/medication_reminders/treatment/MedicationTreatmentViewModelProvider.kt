/*
 * Resolves MedicationTreatmentViewModel through Koin in the given ViewModelStoreOwner, so repeated
 * calls for one owner return the same stored instance.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MedicationTreatmentViewModelProvider constructor(
    private val owner: ViewModelStoreOwner
) : () -> MedicationTreatmentViewModel {

    override fun invoke(): MedicationTreatmentViewModel {
        return owner.getViewModel()
    }
}
