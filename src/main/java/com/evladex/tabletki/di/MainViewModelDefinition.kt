/*
 * Serves as the Koin definition for MainViewModel, the widest graph here: thirteen dependencies
 * are resolved from the scope and passed positionally. The DefinitionParameters are not used, so
 * all inputs come from scope lookups.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.main.MainViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.ContentRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.SharingRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import com.evladex.tabletki.repository.SyncRepositoryImpl
import com.evladex.tabletki.repository.TutorialRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import com.evladex.tabletki.repository.provider.NetworkProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {
        // Arguments are positional, so the order of these gets must match MainViewModel's
        // constructor exactly; reordering them, or adding a constructor parameter, breaks the call
        // at compile time or, for same-typed parameters, silently swaps dependencies.
        return MainViewModel(
            scope.get(),
            scope.get<SyncRepositoryImpl>(),
            scope.get<NetworkProvider>(),
            scope.get<AuthorizationRepositoryImpl>(),
            scope.get<OfflineRepositoryImpl>(),
            scope.get<LocationRepositoryImpl>(),
            scope.get<SharingRepositoryImpl>(),
            scope.get<ShoppingListRepositoryImpl>(),
            scope.get<ContentRepositoryImpl>(),
            scope.get<CardsRepositoryImpl>(),
            scope.get<TutorialRepositoryImpl>(),
            scope.get<EventRepositoryImpl>(),
            scope.get<OrdersRepositoryImpl>()
        )
    }
}
