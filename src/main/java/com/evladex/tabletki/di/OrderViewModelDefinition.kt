/*
 * Builds OrderViewModel for Koin from the authorization and orders repositories in the current
 * scope, ignoring any injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.basket_feature.order.OrderViewModel
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class OrderViewModelDefinition : Lambda<OrderViewModel>(2), Function2<Scope, DefinitionParameters, OrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderViewModel {
        // Authorization comes first, both in resolution and in the constructor call, and the
        // orders repository is looked up by OrdersRepositoryImpl from the orders subpackage with
        // no qualifier.
        return OrderViewModel(
            scope.get<AuthorizationRepository>(
                qualifier = null,
                clazz = AuthorizationRepositoryImpl::class
            ),
            scope.get<OrdersRepository>(
                qualifier = null,
                clazz = OrdersRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * A single stateless instance serves every request.
         */
        val instance = OrderViewModelDefinition()
    }
}
