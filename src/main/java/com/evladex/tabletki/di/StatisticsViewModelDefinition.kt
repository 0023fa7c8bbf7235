/*
 * Creates StatisticsViewModel for Koin with only the authorization repository from the scope,
 * ignoring the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.profile_feature.statistics.StatisticsViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class StatisticsViewModelDefinition : Lambda<StatisticsViewModel>(2), Function2<Scope, DefinitionParameters, StatisticsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatisticsViewModel {
        // The repository is looked up by AuthorizationRepositoryImpl with no qualifier and typed
        // as the AuthorizationRepository interface.
        return StatisticsViewModel(
            scope.get<AuthorizationRepository>(
                qualifier = null,
                clazz = AuthorizationRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * One instance serves every resolution because it keeps no state.
         */
        val instance = StatisticsViewModelDefinition()
    }
}
