/*
 * Koin definition for MedicationRemindersViewModel. Each call builds a new view model around the
 * ReminderRepositoryImpl resolved from the scope and ignores the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.alarm_feature.medication_reminders.MedicationRemindersViewModel
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MedicationRemindersViewModelDefinition : Function2<Scope, DefinitionParameters, MedicationRemindersViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MedicationRemindersViewModel {
        // The only dependency is looked up by its concrete class, so binding just an interface
        // would not satisfy this get.
        return MedicationRemindersViewModel(
            scope.get<ReminderRepositoryImpl>()
        )
    }
}
