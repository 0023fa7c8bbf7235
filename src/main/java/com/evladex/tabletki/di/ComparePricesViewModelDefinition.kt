/*
 * Supplies Koin with a factory for ComparePricesViewModel that takes both of its repositories from
 * the scope by concrete class and does not read the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.where_is_feature.compare_prices.ComparePricesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComparePricesViewModelDefinition : Function2<Scope, DefinitionParameters, ComparePricesViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): ComparePricesViewModel {
        // The lookups run in argument order, cards first. Each Impl type must be resolvable in
        // this scope, or creation fails before the view model exists.
        return ComparePricesViewModel(
            cardsRepository = scope.get<CardsRepositoryImpl>(),
            shoppingListRepository = scope.get<ShoppingListRepositoryImpl>()
        )
    }
}
