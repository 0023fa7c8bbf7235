/*
 * Koin definition for OrdersApi: the scope must hold a Retrofit, whose create method turns the
 * interface into an HTTP client.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.network.services.orders.OrdersApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OrdersApiDefinition : Function2<Scope, DefinitionParameters, OrdersApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<Retrofit>().create(OrdersApi::class.java)
}
