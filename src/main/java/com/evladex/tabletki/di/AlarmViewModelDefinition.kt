/*
 * Builds an AlarmViewModel for Koin. invoke has the Function2<Scope, DefinitionParameters, ...>
 * shape of a Koin definition and gives the view model the reminder repository looked up in the
 * scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.alarm_feature.alarm_activity.AlarmViewModel
import com.evladex.tabletki.repository.ReminderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AlarmViewModelDefinition : Function2<Scope, DefinitionParameters, AlarmViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AlarmViewModel {
        // Looks up the concrete ReminderRepositoryImpl type, so a definition for that exact type
        // must be reachable from the scope, or Koin throws.
        return AlarmViewModel(scope.get<ReminderRepositoryImpl>())
    }
}
