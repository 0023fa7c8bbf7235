/*
 * Supplies CategoryViewModel to Koin by resolving the search repository from the scope; the
 * parameters argument is ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.category.CategoryViewModel
import com.evladex.tabletki.repository.SearchRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryViewModelDefinition : Function2<Scope, DefinitionParameters, CategoryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryViewModel {
        // The lookup uses the concrete SearchRepositoryImpl type, so that exact class must be
        // bound in the scope.
        return CategoryViewModel(
            searchRepository = scope.get<SearchRepositoryImpl>()
        )
    }
}
