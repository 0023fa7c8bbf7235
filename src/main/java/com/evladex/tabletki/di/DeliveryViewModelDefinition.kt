/*
 * Supplies Koin with a factory for DeliveryViewModel that pulls four repositories from the scope:
 * delivery, location, authorization and orders. It ignores the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.basket_feature.delivery.DeliveryViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.DeliveryRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryViewModelDefinition : Function2<Scope, DefinitionParameters, DeliveryViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeliveryViewModel {
        // Each dependency is requested by its concrete Impl class. If the module registers one of
        // them only under an interface, that lookup cannot be resolved and the view model is never
        // built.
        return DeliveryViewModel(
            deliveryRepository = scope.get<DeliveryRepositoryImpl>(),
            locationRepository = scope.get<LocationRepositoryImpl>(),
            authorizationRepository = scope.get<AuthorizationRepositoryImpl>(),
            ordersRepository = scope.get<OrdersRepositoryImpl>()
        )
    }
}
