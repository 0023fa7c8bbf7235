/*
 * Builds a SocialProgramsViewModel for Koin. It resolves SocialProgramRepositoryImpl by its
 * concrete type from the scope and does not read the definition parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramsViewModel
import com.evladex.tabletki.repository.SocialProgramRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SocialProgramsViewModelDefinition : Function2<Scope, DefinitionParameters, SocialProgramsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SocialProgramsViewModel {
        return SocialProgramsViewModel(scope.get<SocialProgramRepositoryImpl>())
    }
}
