/*
 * Supplies Koin with a factory for ReservationDetailsViewModel that resolves three repositories
 * from the scope (orders, order review and offline) and passes them positionally, while the
 * injection parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.orders.OrderReviewRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsViewModel
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.repository.orders.OrderReviewRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ReservationDetailsViewModelDefinition : Lambda<ReservationDetailsViewModel>(2), Function2<Scope, DefinitionParameters, ReservationDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReservationDetailsViewModel {
        // Two of the lookups target classes in the orders subpackage and the third targets the
        // offline repository. All of them use no qualifier and run left to right, and they must
        // stay in the same order as the constructor's parameters.
        return ReservationDetailsViewModel(
            scope.get<OrdersRepository>(
                qualifier = null,
                clazz = OrdersRepositoryImpl::class
            ),
            scope.get<OrderReviewRepository>(
                qualifier = null,
                clazz = OrderReviewRepositoryImpl::class
            ),
            scope.get<OfflineRepository>(
                qualifier = null,
                clazz = OfflineRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * One stateless instance is shared, and each call still returns a new view model.
         */
        val instance = ReservationDetailsViewModelDefinition()
    }
}
