/*
 * Supplies Koin with a factory that builds GetHelpViewModel from the first injection parameter and
 * a ContentRepositoryImpl taken from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.dialogs.get_help.GetHelpViewModel
import com.evladex.tabletki.repository.ContentRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHelpViewModelDefinition : Function2<Scope, DefinitionParameters, GetHelpViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetHelpViewModel {
        // The saved state handle has to be the first parameter passed at injection, and later
        // parameters are not read.
        return GetHelpViewModel(
            savedStateHandle = parameter.component1(),
            contentRepository = scope.get<ContentRepositoryImpl>()
        )
    }
}
