/*
 * Builds the shopping-list SearchViewModel for Koin from the search and shopping-list repositories
 * in the scope, ignoring the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.repository.SearchRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchViewModelDefinition : Lambda<SearchViewModel>(2), Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        // Search is resolved and passed first and shopping list second; both are found by
        // implementation class with no qualifier, so each class must be registered in a scope this
        // one can reach.
        return SearchViewModel(
            scope.get<SearchRepository>(
                qualifier = null,
                clazz = SearchRepositoryImpl::class
            ),
            scope.get<ShoppingListRepository>(
                qualifier = null,
                clazz = ShoppingListRepositoryImpl::class
            )
        )
    }

    companion object {
        val instance = SearchViewModelDefinition()
    }
}
