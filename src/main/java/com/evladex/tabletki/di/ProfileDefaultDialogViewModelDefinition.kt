/*
 * Constructs ProfileDefaultDialogViewModel for Koin by fetching the authorization repository from
 * the scope; the parameters argument is not consulted.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialogViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileDefaultDialogViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileDefaultDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileDefaultDialogViewModel {
        // The lookup asks for the concrete AuthorizationRepositoryImpl, so only a binding of that
        // exact type satisfies it.
        return ProfileDefaultDialogViewModel(
            scope.get<AuthorizationRepositoryImpl>()
        )
    }
}
