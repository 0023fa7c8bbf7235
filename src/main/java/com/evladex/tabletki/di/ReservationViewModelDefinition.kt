/*
 * Builds ReservationViewModel for Koin from the orders and authorization repositories found in the
 * scope, and does not use the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.profile_feature.reservation.ReservationViewModel
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReservationViewModelDefinition : Lambda<ReservationViewModel>(2), Function2<Scope, DefinitionParameters, ReservationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReservationViewModel {
        // The orders repository is resolved before the authorization repository, which is the
        // reverse of the order in which the constructor takes them.
        val ordersRepository = scope.get<OrdersRepository>(
            qualifier = null,
            clazz = OrdersRepositoryImpl::class
        )
        val authorizationRepository = scope.get<AuthorizationRepository>(
            qualifier = null,
            clazz = AuthorizationRepositoryImpl::class
        )
        // Arguments are passed by position, authorization first and then orders, so the two locals
        // must not be swapped when this line is edited.
        return ReservationViewModel(authorizationRepository, ordersRepository)
    }

    companion object {
        val instance = ReservationViewModelDefinition()
    }
}
