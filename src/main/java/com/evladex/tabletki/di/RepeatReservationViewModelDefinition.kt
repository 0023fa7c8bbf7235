/*
 * Builds RepeatReservationViewModel for Koin from a search repository and a shopping-list
 * repository taken from the scope in constructor order, without reading the injection parameters.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationViewModel
import com.evladex.tabletki.repository.SearchRepositoryImpl
import com.evladex.tabletki.repository.ShoppingListRepositoryImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RepeatReservationViewModelDefinition : Lambda<RepeatReservationViewModel>(2), Function2<Scope, DefinitionParameters, RepeatReservationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RepeatReservationViewModel {
        // Both lookups use the implementation class and no qualifier, and the search repository is
        // requested first, so a failure there surfaces before the shopping-list lookup runs.
        return RepeatReservationViewModel(
            scope.get<SearchRepository>(
                qualifier = null,
                clazz = SearchRepositoryImpl::class
            ),
            scope.get<ShoppingListRepository>(
                qualifier = null,
                clazz = ShoppingListRepositoryImpl::class
            )
        )
    }

    companion object {
        /**
         * Reused for every resolution because it holds no state.
         */
        val instance = RepeatReservationViewModelDefinition()
    }
}
