/*
 * Koin definition that creates a CalendarViewModel each time it is invoked. It hands the view
 * model the ReminderRepositoryImpl found in the scope and ignores the definition parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.alarm_feature.medication_reminders.calendar.CalendarViewModel
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CalendarViewModelDefinition : Function2<Scope, DefinitionParameters, CalendarViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CalendarViewModel {
        return CalendarViewModel(scope.get<ReminderRepositoryImpl>())
    }
}
