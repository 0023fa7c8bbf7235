/*
 * Produces GlobalSearchViewModel for Koin by resolving a search repository and an event repository
 * from the given scope, in that order, and handing both to the constructor.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.search.GlobalSearchViewModel
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.SearchRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GlobalSearchViewModelDefinition : Lambda<GlobalSearchViewModel>(2), Function2<Scope, DefinitionParameters, GlobalSearchViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GlobalSearchViewModel {
        // Lookups run left to right, so a missing SearchRepositoryImpl registration fails before
        // the event repository is ever requested; neither lookup uses a qualifier.
        return GlobalSearchViewModel(
            scope.get<SearchRepository>(
                qualifier = null,
                clazz = SearchRepositoryImpl::class
            ),
            scope.get<EventRepository>(
                qualifier = null,
                clazz = EventRepositoryImpl::class
            )
        )
    }

    companion object {
        val instance = GlobalSearchViewModelDefinition()
    }
}
