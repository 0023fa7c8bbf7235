/*
 * Creates a HomeViewModel for Koin by resolving six repository implementations from the scope:
 * authorization, orders, content, app settings, shopping list and marketing data. The parameters
 * argument is unused, so the result depends only on what the scope supplies.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.home_feature.home.HomeViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.ContentRepositoryImpl
import com.evladex.tabletki.repository.MarketingDataRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeViewModel {
        // These positional arguments must keep the HomeViewModel constructor's order.
        // OrdersRepositoryImpl comes from the separate orders package, and a missing definition
        // for any of the six types makes the lookup throw.
        return HomeViewModel(
            scope.get<AuthorizationRepositoryImpl>(),
            scope.get<OrdersRepositoryImpl>(),
            scope.get<ContentRepositoryImpl>(),
            scope.get<AppSettingsRepositoryImpl>(),
            scope.get<ShoppingListRepositoryImpl>(),
            scope.get<MarketingDataRepositoryImpl>()
        )
    }
}
