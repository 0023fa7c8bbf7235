/*
 * Creates DefectivesViewModel for Koin from a single search repository found in the scope, and
 * leaves the injection parameters unread.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel
import com.evladex.tabletki.repository.SearchRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DefectivesViewModelDefinition : Lambda<DefectivesViewModel>(2), Function2<Scope, DefinitionParameters, DefectivesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DefectivesViewModel {
        // The lookup is keyed on SearchRepositoryImpl with no qualifier, so that class has to be
        // registered in a scope this one can reach, or construction fails here.
        return DefectivesViewModel(
            scope.get<SearchRepository>(
                qualifier = null,
                clazz = SearchRepositoryImpl::class
            )
        )
    }

    companion object {
        val instance = DefectivesViewModelDefinition()
    }
}
