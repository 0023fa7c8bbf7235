/*
 * Koin definition for ProfileMainViewModel, combining authorization, location, app settings and
 * orders repositories resolved from the scope; DefinitionParameters are not read.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.profile_main.ProfileMainViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.orders.OrdersRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileMainViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileMainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileMainViewModel {
        // The arguments are positional, so this order must match ProfileMainViewModel's
        // constructor; the orders repository comes from the separate orders package.
        return ProfileMainViewModel(
            scope.get<AuthorizationRepositoryImpl>(),
            scope.get<LocationRepositoryImpl>(),
            scope.get<AppSettingsRepositoryImpl>(),
            scope.get<OrdersRepositoryImpl>()
        )
    }
}
