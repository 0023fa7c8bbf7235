/*
 * Builds ProfileViewModel for Koin by resolving the authorization repository from the scope,
 * ignoring the supplied parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.profile.ProfileViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileViewModel {
        // Resolution is by the concrete AuthorizationRepositoryImpl class, which must be
        // registered in the scope.
        return ProfileViewModel(
            scope.get<AuthorizationRepositoryImpl>()
        )
    }
}
