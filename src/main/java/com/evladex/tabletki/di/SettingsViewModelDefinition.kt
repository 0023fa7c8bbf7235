/*
 * Supplies Koin with a factory for SettingsViewModel that draws four repositories from the scope
 * (location, authorization, offline and app settings) and passes them to the constructor in that
 * order. The injection parameters are not read, so every instance is built from the scope's
 * contents alone.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.LocationRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.profile_feature.settings.SettingsViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SettingsViewModelDefinition : Lambda<SettingsViewModel>(2), Function2<Scope, DefinitionParameters, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsViewModel {
        // Lookups run left to right, so the location repository is requested first, and a missing
        // registration for any implementation class stops construction at that argument.
        return SettingsViewModel(
            scope.get<LocationRepository>(
                qualifier = null,
                clazz = LocationRepositoryImpl::class
            ),
            scope.get<AuthorizationRepository>(
                qualifier = null,
                clazz = AuthorizationRepositoryImpl::class
            ),
            scope.get<OfflineRepository>(
                qualifier = null,
                clazz = OfflineRepositoryImpl::class
            ),
            scope.get<AppSettingsRepository>(
                qualifier = null,
                clazz = AppSettingsRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * Holds no state, so one instance serves all resolutions.
         */
        val instance = SettingsViewModelDefinition()
    }
}
