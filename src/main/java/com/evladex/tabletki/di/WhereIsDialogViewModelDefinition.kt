/*
 * Creates a WhereIsDialogViewModel for Koin from the cards repository and the offline repository
 * in the scope. Anything passed through DefinitionParameters is ignored.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.repository.CardsRepositoryImpl
import com.evladex.tabletki.repository.OfflineRepositoryImpl
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WhereIsDialogViewModelDefinition : Function2<Scope, DefinitionParameters, WhereIsDialogViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WhereIsDialogViewModel {
        // The cards repository goes first and the offline repository second, matching the
        // constructor. Either lookup throws if its Impl type has no reachable definition.
        return WhereIsDialogViewModel(scope.get<CardsRepositoryImpl>(), scope.get<OfflineRepositoryImpl>())
    }
}
