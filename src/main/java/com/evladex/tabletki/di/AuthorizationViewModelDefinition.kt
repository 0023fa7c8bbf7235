/*
 * Builds an AuthorizationViewModel as a Koin definition; as a Function2 object, it can stand
 * wherever a definition lambda is expected.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.authorozation.AuthorizationViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthorizationViewModelDefinition :
    Function2<Scope, DefinitionParameters, AuthorizationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthorizationViewModel {
        // The repository is resolved by its concrete Impl type, so that type must be registered in
        // the scope; the parameters are not read.
        return AuthorizationViewModel(
            scope.get<AuthorizationRepositoryImpl>()
        )
    }
}
