/*
 * Creates a MedicationTreatmentViewModel for Koin, giving it the ReminderRepositoryImpl resolved
 * from the scope. Parameters supplied at injection time are not read.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.alarm_feature.medication_reminders.treatment.MedicationTreatmentViewModel
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MedicationTreatmentViewModelDefinition : Function2<Scope, DefinitionParameters, MedicationTreatmentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MedicationTreatmentViewModel {
        // The trailing comma after the single argument is allowed in Kotlin and does not add a
        // parameter.
        return MedicationTreatmentViewModel(
            scope.get<ReminderRepositoryImpl>(),
        )
    }
}
