/*
 * Builds a BasketViewModel for Koin from three repositories resolved out of the supplied scope;
 * each invoke call constructs a new view model.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.basket_feature.basket.BasketViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.BasketRepositoryImpl
import com.evladex.tabletki.repository.EventRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BasketViewModelDefinition :
    Function2<Scope, DefinitionParameters, BasketViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BasketViewModel {

        // Named arguments bind each resolved repository to its constructor parameter by name, so
        // their order here need not follow the constructor; each get fails if its Impl type is
        // unregistered.
        return BasketViewModel(
            basketRepository = scope.get<BasketRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>(),
            eventRepository = scope.get<EventRepositoryImpl>(),
        )
    }
}
