/*
 * Supplies Koin with a factory for DevSettingsViewModel, which gets the authorization, location
 * and app settings repositories from the scope and nothing from the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.dev_settings.DevSettingsViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DevSettingsViewModelDefinition : Function2<Scope, DefinitionParameters, DevSettingsViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): DevSettingsViewModel {
        // Named arguments keep each repository matched to its constructor slot. The three lookups
        // run top to bottom, and a missing definition stops creation at that call.
        return DevSettingsViewModel(
            authorizationRepository = scope.get<AuthorizationRepositoryImpl>(),
            locationRepository = scope.get<LocationRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>()
        )
    }
}
