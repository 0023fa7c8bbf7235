/*
 * Supplies Koin with a factory that builds OrderAlertViewModel from an OrdersRepositoryImpl taken
 * from the scope.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.dialogs.order_alert.OrderAlertViewModel
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderAlertViewModelDefinition : Function2<Scope, DefinitionParameters, OrderAlertViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): OrderAlertViewModel {
        // The injection parameters go unused, and the orders repository is the only dependency
        // requested.
        return OrderAlertViewModel(ordersRepository = scope.get<OrdersRepositoryImpl>())
    }
}
