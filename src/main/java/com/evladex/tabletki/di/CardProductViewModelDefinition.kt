/*
 * Acts as the Koin definition for CardProductViewModel, wiring in six repositories resolved from
 * the scope. The caller's DefinitionParameters go unused, so nothing per screen is passed in at
 * creation time.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.card_product_feature.card_product.CardProductViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CardProductViewModelDefinition : Function2<Scope, DefinitionParameters, CardProductViewModel> {
    /**
     * Every dependency is looked up by its concrete Impl class, so each of these must be
     * registered in the scope under that exact type, not only under an interface.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardProductViewModel {

        // Named arguments make this call independent of the constructor's parameter order, which
        // matters with six same-looking repository arguments.
        return CardProductViewModel(
            productCardRepository = scope.get<ProductCardRepositoryImpl>(),
            locationRepository = scope.get<LocationRepositoryImpl>(),
            offlineRepository = scope.get<OfflineRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>(),
            shoppingListRepository = scope.get<ShoppingListRepositoryImpl>(),
            eventRepository = scope.get<EventRepositoryImpl>(),
        )
    }
}
