/*
 * Koin definition that builds ShoppingListViewModel from the shopping list and sharing
 * repositories resolved out of the scope; no parameters are read.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.SharingRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingListViewModelDefinition : Function2<Scope, DefinitionParameters, ShoppingListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShoppingListViewModel {
        // Positional arguments: the shopping list repository must come first and the sharing
        // repository second, matching the constructor order.
        return ShoppingListViewModel(
            scope.get<ShoppingListRepositoryImpl>(),
            scope.get<SharingRepositoryImpl>()
        )
    }
}
