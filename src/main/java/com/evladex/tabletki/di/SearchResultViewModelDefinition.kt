/*
 * Supplies Koin with a factory for SearchResultViewModel that takes the catalog, shopping list,
 * app settings and event repositories from the scope and ignores the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.catalog_feature.search_result.SearchResultViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.CatalogRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultViewModelDefinition : Function2<Scope, DefinitionParameters, SearchResultViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): SearchResultViewModel {
        // The lookups follow the written order, catalog first and event last, each by concrete
        // Impl class. Every one of these types must therefore be registered in this scope or
        // visible from it.
        return SearchResultViewModel(
            catalogRepository = scope.get<CatalogRepositoryImpl>(),
            shoppingListRepository = scope.get<ShoppingListRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>(),
            eventRepository = scope.get<EventRepositoryImpl>()
        )
    }
}
