/*
 * Koin definition producing OfflineMainViewModel with its offline repository resolved from the
 * given scope; parameters are ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.offline.OfflineMainViewModel
import com.evladex.tabletki.repository.OfflineRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OfflineMainViewModelDefinition : Function2<Scope, DefinitionParameters, OfflineMainViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OfflineMainViewModel {
        // OfflineRepositoryImpl must be registered under that concrete type for this lookup to
        // succeed.
        return OfflineMainViewModel(
            scope.get<OfflineRepositoryImpl>()
        )
    }
}
