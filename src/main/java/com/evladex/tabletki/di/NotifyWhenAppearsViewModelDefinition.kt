/*
 * Supplies Koin with a factory for NotifyWhenAppearsViewModel, which gathers five repositories
 * from the scope: location, app settings, product card, authorization and waiting list. The
 * injection parameters are ignored, so the view model depends only on what the scope already
 * holds.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel
import com.evladex.tabletki.repository.AppSettingsRepositoryImpl
import com.evladex.tabletki.repository.AuthorizationRepositoryImpl
import com.evladex.tabletki.repository.LocationRepositoryImpl
import com.evladex.tabletki.repository.ProductCardRepositoryImpl
import com.evladex.tabletki.repository.WaitingListRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotifyWhenAppearsViewModelDefinition : Function2<Scope, DefinitionParameters, NotifyWhenAppearsViewModel> {

    override fun invoke(scope: Scope, parameter: DefinitionParameters): NotifyWhenAppearsViewModel {
        // Every lookup is by concrete Impl class and runs in the order written. A failure in any
        // one of them aborts the whole construction.
        return NotifyWhenAppearsViewModel(
            locationRepository = scope.get<LocationRepositoryImpl>(),
            appSettingsRepository = scope.get<AppSettingsRepositoryImpl>(),
            productCardRepository = scope.get<ProductCardRepositoryImpl>(),
            authorizationRepository = scope.get<AuthorizationRepositoryImpl>(),
            waitingListRepository = scope.get<WaitingListRepositoryImpl>()
        )
    }
}
