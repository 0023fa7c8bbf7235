/*
 * Builds a FilterViewModel for Koin from the base filter repository and the shopping list
 * repository taken from the scope. The injection parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.product_filter_feature.FilterViewModel
import com.evladex.tabletki.repository.BaseFilterRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterViewModelDefinition : Function2<Scope, DefinitionParameters, FilterViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterViewModel {
        // The filter repository goes first, then the shopping list repository, in the
        // constructor's order.
        return FilterViewModel(
            scope.get<BaseFilterRepositoryImpl>(),
            scope.get<ShoppingListRepositoryImpl>()
        )
    }
}
