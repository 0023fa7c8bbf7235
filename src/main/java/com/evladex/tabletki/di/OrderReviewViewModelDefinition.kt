/*
 * Koin definition that builds an OrderReviewViewModel. Its one dependency,
 * OrderReviewRepositoryImpl from the orders repository package, is pulled from the scope, and the
 * parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.reservation.review.OrderReviewViewModel
import com.evladex.tabletki.repository.orders.OrderReviewRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderReviewViewModelDefinition : Function2<Scope, DefinitionParameters, OrderReviewViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OrderReviewViewModel {
        return OrderReviewViewModel(scope.get<OrderReviewRepositoryImpl>())
    }
}
